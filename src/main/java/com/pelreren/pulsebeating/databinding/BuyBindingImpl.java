/*
 * Binds the market buy-list layout to a BuyViewModel. Five views receive click commands from the
 * view model. The price-sort label shows text and a right-hand arrow chosen from the observed
 * priceSort integer. A priceSort change sets bit 0x1 and refreshes only that label, while a new
 * view model (0x2) or a full refresh (0x4) also rebinds every click command. The layout has no
 * included binding, so hasPendingBindings and invalidateAll deal only with this object's flags.
 */
package com.pelreren.pulsebeating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
import com.pelreren.pulsebeating.module.whse.market.buy.BuyViewModel;

public class BuyBindingImpl extends BuyBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // No includes; slots 0 to 5 come from tags and slots 6 and 7 from ids, eight in all.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // The view with this id is stored at 6 and cast to the refresh layout; the buyInfo view at
        // 7 becomes the base class's recyclerView.
        viewIdMap.put(R.id.smartrefreshlayout, 6);
        viewIdMap.put(R.id.buyInfo, 7);
    }
    // views
    public final LinearLayout contentLayout;
    public final TextView filterView;
    public final ImageView filterIconView;
    public final LinearLayout publishView;
    public final TextView ruleView;
    public final TextView sortPriceView;

    /**
     * Bit 0x1 marks a priceSort change, 0x2 a new view model and 0x4 a full refresh.
     */
    public long dirtyFlags = -1L;

    public BuyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    public BuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the priceSort observable.
        super(bindingComponent, root, 1
              , (RecyclerView) bindings[7]
              , (SmartRefreshLayout) bindings[6]
        );
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.filterView = (TextView) bindings[3];
        this.filterView.setTag(null);
        this.filterIconView = (ImageView) bindings[4];
        this.filterIconView.setTag(null);
        this.publishView = (LinearLayout) bindings[5];
        this.publishView.setTag(null);
        this.ruleView = (TextView) bindings[2];
        this.ruleView.setTag(null);
        this.sortPriceView = (TextView) bindings[1];
        this.sortPriceView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no child binding, only this object's flags decide the answer.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 passes both the 0x7 and 0x6 masks, so the next pass sets the label and all click
            // commands.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 7 sets the view model; other ids return false.
        if (7 == variableId) {
            setViewModel((BuyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(BuyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 rebinds the clicks and the sort label.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the priceSort observable; other slots return false.
                return onChangeViewModelPriceSort((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPriceSort(ObservableInt Object, int fieldId) {
        // Bit 0x1 refreshes the sort label only; the click commands are left as they are.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes during this pass schedule
            // another.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Command changeSortViewModel = null;
        Command jumpToPublishExpressWantViewModel = null;
        int priceSortGet = 0;
        com.pelreren.pulsebeating.module.whse.market.buy.BuyViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableInt priceSort = null;
        Command ruleClickViewModel = null;
        Command fliterClickViewModel = null;
        android.graphics.drawable.Drawable sortPriceViewAndroidDrawableUpArrowSortPriceViewAndroidDrawableDownArrow = null;
        java.lang.String sortPriceViewJavaLangStringSortDescSortPriceViewJavaLangStringSortAsc = null;
        boolean priceSortInt1priceSortInt0 = false;

        if ((dirtyFlags & 0x7L) != 0) {



            // The four commands are read only with bit 0x2 or 0x4; a sort change alone leaves them
            // unread and unapplied.
            if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.changeSort
                            changeSortViewModel = viewModel.getChangeSort();
                            // read viewModel.jumpToPublishExpressWant
                            jumpToPublishExpressWantViewModel = viewModel.getJumpToPublishExpressWant();
                            // read viewModel.ruleClick
                            ruleClickViewModel = viewModel.getRuleClick();
                            // read viewModel.fliterClick
                            fliterClickViewModel = viewModel.getFliterClick();
                        }
            }
            if (viewModel != null) {
                // read viewModel.priceSort
                priceSort = viewModel.getPriceSort();
            }
            // Points slot 0 at the current priceSort; a null view model registers null and stops
            // listening.
            updateRegistration(0, priceSort);


            // With no observable, priceSortGet stays 0, which selects the non-1 branch below.
            if (priceSort != null) {
                // read viewModel.priceSort.get()
                priceSortGet = priceSort.get();
            }
            // read viewModel.priceSort.get() == 1
            priceSortInt1priceSortInt0 = (priceSortGet) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(priceSortInt1priceSortInt0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewModel.priceSort.get() == 1 ? @drawable/up_arrow : @drawable/down_arrow
                sortPriceViewAndroidDrawableUpArrowSortPriceViewAndroidDrawableDownArrow = priceSortInt1priceSortInt0 ? ViewDataBinding.getDrawableFromResource(sortPriceView, R.drawable.up_arrow) : ViewDataBinding.getDrawableFromResource(sortPriceView, R.drawable.down_arrow);

                // read viewModel.priceSort.get() == 1 ? @string/sort_desc : @string/sort_asc
                sortPriceViewJavaLangStringSortDescSortPriceViewJavaLangStringSortAsc = priceSortInt1priceSortInt0 ? sortPriceView.getResources().getString(R.string.sort_desc) : sortPriceView.getResources().getString(R.string.sort_asc);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The filter icon and the filter text share the same command.
            ClickBinder.bindClick(this.filterIconView, fliterClickViewModel, false);
            ClickBinder.bindClick(this.filterView, fliterClickViewModel, false);
            ClickBinder.bindClick(this.publishView, jumpToPublishExpressWantViewModel, false);
            ClickBinder.bindClick(this.ruleView, ruleClickViewModel, false);
            ClickBinder.bindClick(this.sortPriceView, changeSortViewModel, false);
        }
        // Example: priceSort 1 shows up_arrow with the sort_desc text; 0, 2, or a missing
        // observable shows down_arrow with sort_asc.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setDrawableRight(this.sortPriceView, sortPriceViewAndroidDrawableUpArrowSortPriceViewAndroidDrawableDownArrow);
            TextViewBindingAdapter.setText(this.sortPriceView, sortPriceViewJavaLangStringSortDescSortPriceViewJavaLangStringSortAsc);
        }
    }
}
