/*
 * Binds a sell screen's layout to SellViewModel: a sort toggle whose arrow and label follow the
 * model's ObservableInt price sort, plus four views given Commands. A new model, invalidateAll or
 * a price-sort change each set a bit in mDirtyFlags and request a rebind. executeBindings then
 * reads and clears those bits and updates only the views they cover. It also re-registers the
 * price-sort observable so that later changes reach onFieldChange.
 */
package com.pelreren.pulsebeating.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickBinder;
import app.command.Command;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.module.whse.market.sell.SellViewModel;

public class SellBindingImpl extends SellBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps the two views found by id rather than by tag to slots 5 and 6; the constructor
        // takes slot 6 (the buyInfo id) as recyclerView and slot 5 as smartRefreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartrefreshlayout, 5);
        sViewsWithIds.put(R.id.buyInfo, 6);
    }

    // views
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final LinearLayout mboundView4;
    // dirty flag
    public long mDirtyFlags = -1L;

    public SellBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public SellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the price-sort ObservableInt, tracked as local field 0 by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[6]
            , (SmartRefreshLayout) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than adds to the flags; 0x4 alone is enough because both masks in
            // executeBindings, 0x7 and 0x6, contain it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePriceSort((ObservableInt) object, fieldId);
        }
        return false;
    }

    public final boolean onChangePriceSort(ObservableInt PriceSort, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableInt reports on set, marks bit 0x1;
        // any other id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the same lock the setters use, so a change arriving
        // mid-pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SellViewModel viewModel = mViewModel;
        // 0x7 is any of price sort 0x1, model 0x2 or invalidate 0x4, while 0x6 leaves out the
        // price-sort bit. Example: flags 0x1 updates only the arrow and label; flags 0x2 updates
        // those and all four click bindings.
        long priceSortDirty = dirtyFlags & 0x7L;
        ObservableInt viewModelPriceSort = null;
        String sortText = null;
        Command viewModelChangeSort;
        Command viewModelJumpToPublicBuyInfo;
        Drawable sortDrawable;
        Command viewModelRuleClick;
        Command viewModelFliterClick;

        if (priceSortDirty != 0) {
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelChangeSort = viewModel.getChangeSort();
                viewModelJumpToPublicBuyInfo = viewModel.getJumpToPublicBuyInfo();
                viewModelRuleClick = viewModel.getRuleClick();
                viewModelFliterClick = viewModel.getFliterClick();
            } else {
                viewModelChangeSort = null;
                viewModelJumpToPublicBuyInfo = null;
                viewModelRuleClick = null;
                viewModelFliterClick = null;
            }
            if (viewModel != null) {
                viewModelPriceSort = viewModel.getPriceSort();
            }
            // Moves the listener for local field 0 to the current model's observable; with no
            // model, null is passed and nothing is observed.
            updateRegistration(0, viewModelPriceSort);
            // A missing model or observable counts as 0, which takes the ascending label and down
            // arrow.
            int priceSort = viewModelPriceSort != null ? viewModelPriceSort.get() : 0;
            // a price sort of 1 shows the up arrow with the descending label
            boolean sortDesc = priceSort == 1;
            if (priceSortDirty != 0) {
                if (sortDesc) {
                    dirtyFlags |= 0x10L | 0x40L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }
            sortDrawable = getDrawableFromResource(mboundView1, sortDesc ? R.drawable.up_arrow : R.drawable.down_arrow);
            sortText = mboundView1.getResources().getString(sortDesc ? R.string.sort_desc : R.string.sort_asc);
        } else {
            sortDrawable = null;
            viewModelRuleClick = null;
            viewModelFliterClick = null;
            viewModelChangeSort = null;
            viewModelJumpToPublicBuyInfo = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.mboundView1, sortDrawable);
            TextViewBindingAdapter.setText(this.mboundView1, sortText);
        }
        // Runs only for model or invalidate bits; with a null model all four views are passed null
        // commands.
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBinder.bindClick(this.mboundView1, viewModelChangeSort, false);
            ClickBinder.bindClick(this.mboundView2, viewModelRuleClick, false);
            ClickBinder.bindClick(this.mboundView3, viewModelFliterClick, false);
            ClickBinder.bindClick(this.mboundView4, viewModelJumpToPublicBuyInfo, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 7 is the variable id used for the view model; any other id is refused, and false tells
        // the caller it was not applied.
        if (7 == variableId) {
            setViewModel((SellViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SellViewModel ViewModel) {
        // Bit 0x2 makes the next pass refresh the commands as well as re-register and reread the
        // price sort from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
}
