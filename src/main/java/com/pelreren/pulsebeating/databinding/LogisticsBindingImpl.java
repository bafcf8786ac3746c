/*
 * Binds a logistics screen's view model to an included toolbar, three text views and a list view,
 * and refreshes only what changed. Setting the view model, or a change in either of its two
 * observable fields, sets a bit in mDirtyFlags and schedules a rebind. executeBindings then takes
 * and clears those bits under the lock, and rereads only the view model paths that those bits
 * touch. Field changes arrive through onFieldChange, keyed by the slot numbers that
 * executeBindings passes to updateRegistration, so slot 0 must stay the concat field and slot 1
 * the info field.
 */
package com.pelreren.pulsebeating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickBinder;
import app.command.Command;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.model.vo.bean.ContactBean;
import com.pelreren.pulsebeating.model.vo.bean.LogisticsInfoBean;
import com.pelreren.pulsebeating.module.whse.fruit.order.logistics.LogisticsViewModel;

public class LogisticsBindingImpl extends LogisticsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout, which contains the layout_toolbar include; that include's
        // binding goes to index 4 of the six-entry bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The list view is stored at index 5, and indexes 1 to 3 hold the number, copy and name
        // text views cast in the constructor.
        sViewsWithIds.put(R.id.logisticListView, 5);
    }
    // views
    public final LayoutToolbarBinding toolbar;
    public final LinearLayout rootLayout;
    public final TextView numberText;
    public final TextView copyText;
    public final TextView expNameText;

    public LogisticsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LogisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved, matching the updateRegistration calls for concat (0)
        // and info (1).
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[5]
            );
        this.toolbar = (LayoutToolbarBinding) bindings[4];
        // Marks the toolbar as contained in this binding, so the toolbar's rebind requests are
        // routed through this one.
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been mapped into the bindings array.
        this.rootLayout.setTag(null);
        this.numberText = (TextView) bindings[1];
        this.numberText.setTag(null);
        this.copyText = (TextView) bindings[2];
        this.copyText.setTag(null);
        this.expNameText = (TextView) bindings[3];
        this.expNameText.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full refresh. Assigning it rather than OR-ing drops the narrower
                // bits, which is harmless because 0x8 alone already selects every branch in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar keeps its own dirty flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 7 is the binding variable id of the view model
        if (7 == variableId) {
            setViewModel((LogisticsViewModel) variable);
        }
        else {
            // Any other id is not handled, and false tells the caller the variable was not
            // applied.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(LogisticsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model itself. OR-ing keeps any field bits already set by
            // earlier changes.
            mDirtyFlags |= 0x4L;
        }
        // Notifies this binding's own listeners that variable 7 changed, before scheduling the
        // rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // makes the framework request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeConcat((ObservableField<ContactBean>) object, fieldId);
            case 1 :
                return onChangeInfo((ObservableField<LogisticsInfoBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeConcat(ObservableField<ContactBean> Concat, int fieldId) {
        // 0 means any property of the field changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to one specific property id is not tracked, so no rebind is requested.
        return false;
    }
    public final boolean onChangeInfo(ObservableField<LogisticsInfoBean> Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String viewModelConcatExpName = null;
        String viewModelInfoNumber = null;
        Command viewModelCopyLogisticsNum = null;
        ObservableField<ContactBean> viewModelConcat = null;
        ObservableField<LogisticsInfoBean> viewModelInfo = null;
        ContactBean viewModelConcatGet = null;
        LogisticsInfoBean viewModelInfoGet = null;

        synchronized(this) {
            // The flags are copied and cleared inside the lock. A change that arrives while the
            // views are being updated therefore sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LogisticsViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd combines concat (0x1), view model (0x4) and full refresh (0x8). For example,
            // when onChangeInfo sets only 0x2, 0x2 & 0xd is 0, so this branch is skipped while the
            // 0xe branch below runs.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.concat
                    viewModelConcat = viewModel.getConcat();
                }
                // Registering on every pass moves the slot 0 listener to the current concat field,
                // or removes it when the view model or its field is null.
                updateRegistration(0, viewModelConcat);


                if (viewModelConcat != null) {
                    // read viewModel.concat.get()
                    viewModelConcatGet = viewModelConcat.get();
                }
                // A null anywhere along the chain leaves the name null, so the text view is set to
                // null instead of throwing.
                if (viewModelConcatGet != null) {
                    // read viewModel.concat.get().expName
                    viewModelConcatExpName = viewModelConcatGet.getExpName();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.info
                    viewModelInfo = viewModel.getInfo();
                }
                updateRegistration(1, viewModelInfo);


                if (viewModelInfo != null) {
                    // read viewModel.info.get()
                    viewModelInfoGet = viewModelInfo.get();
                }
                if (viewModelInfoGet != null) {
                    // read viewModel.info.get().number
                    viewModelInfoNumber = viewModelInfoGet.getNumber();
                }
            }
            // 0xc is the view model or a full refresh, because the command and the toolbar depend
            // only on the view model object, not on its fields.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.copyLogisticsNum
                    viewModelCopyLogisticsNum = viewModel.getCopyLogisticsNum();
                }
            }
        }
        // Views are written only after all reads are done, each guarded by the same mask that
        // decided whether its value was read.
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbar.setViewModel(viewModel);
            // Attaches the copy command to copyText. With a null view model, a null command is
            // passed.
            ClickBinder.bindClick(this.copyText, viewModelCopyLogisticsNum, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.numberText, viewModelInfoNumber);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.expNameText, viewModelConcatExpName);
        }
        // Runs the toolbar's pending bindings now, so it updates in the same pass right after
        // receiving the view model.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.concat
        flag 1 (0x2L): viewModel.info
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
