/*
 * Binds a text view, two clickable text views and an included toolbar to a DongBViewModel. The
 * view model's dongB ObservableField is watched through listener slot 0, so a change to it flags
 * only a text refresh. setViewModel and invalidateAll flag a wider pass that also fetches the two
 * click commands again and passes the view model to the toolbar. executeBindings reads and clears
 * the flags under the lock, then updates only the parts those flags cover.
 */
package com.pelreren.pulsebeating.databinding;

import app.click.ClickBinder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.command.Command;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.module.whse.wallet.dongb.DongBViewModel;

public class DongBindingImpl extends DongBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Five slots: the root is at 0, the three text views at 1 to 3 are found by tag, and the
        // included toolbar is at 4. sViewsWithIds is null, so no view is looked up by id.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{4}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = null;
    }

    public final LinearLayout rootLayout;
    public final TextView dongBText;
    public final TextView buyFruitButton;
    public final TextView redeemBalanceButton;
    public final LayoutToolbarBinding toolbar;
    /**
     * Bit 1 means the dongB field changed, bit 2 a new view model and bit 4 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public DongBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the observed dongB field.
        super(bindingComponent, root, 1);
        this.toolbar = (LayoutToolbarBinding) bindings[4];
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dongBText = (TextView) bindings[1];
        this.dongBText.setTag(null);
        this.buyFruitButton = (TextView) bindings[2];
        this.buyFruitButton.setTag(null);
        this.redeemBalanceButton = (TextView) bindings[3];
        this.redeemBalanceButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDongB((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 sets bit 1. Returning true tells the base class that a rebind is needed,
     * and any other id is ignored.
     */
    public final boolean onChangeDongB(ObservableField<String> dongB, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((DongBViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(DongBViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField<String> dongB = null;
        Command buyFruitClick = null;
        Command redeemBalanceClick = null;
        String dongBGet = null;
        DongBViewModel viewModel = this.viewModel;
        // Mask 7 matches any bit, while mask 6 leaves out the field-only bit. For example, a dongB
        // change alone gives 1: 1 & 7 reads the text again, but 1 & 6 is 0, so the commands and
        // the toolbar keep their earlier values.
        if ((dirtyFlags & 7L) != 0) {
            if (viewModel != null) {
                dongB = viewModel.getDongB();
            }
            // Points listener slot 0 at the current field and drops any earlier one. With a null
            // view model the slot is just cleared and the text is set to null.
            updateRegistration(0, dongB);
            if (dongB != null) {
                dongBGet = dongB.get();
            }
            if ((dirtyFlags & 6L) != 0) {
                if (viewModel != null) {
                    redeemBalanceClick = viewModel.getRedeemBalanceClick();
                    buyFruitClick = viewModel.getBuyFruitClick();
            }
        }
        }
        if ((dirtyFlags & 6L) != 0) {
            this.toolbar.setViewModel(viewModel);
            ClickBinder.bindClick(this.buyFruitButton, buyFruitClick, false);
            ClickBinder.bindClick(this.redeemBalanceButton, redeemBalanceClick, false);
        }
        if ((dirtyFlags & 7L) != 0) {
            TextViewBindingAdapter.setText(this.dongBText, dongBGet);
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
