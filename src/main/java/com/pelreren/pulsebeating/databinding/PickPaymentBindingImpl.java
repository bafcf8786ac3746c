/*
 * Binds a PickPaymentViewModel to the pick-payment screen: a countdown text, a pick-count line,
 * unit price, total, discount and pay-cost texts, a pay button and an included toolbar.
 * setViewModel and the three observed ObservableFields each OR a bit into mDirtyFlags and ask for
 * a rebind. executeBindings then takes and clears those bits under the object lock and refreshes
 * only the views whose mask overlaps them. The view model is handed on to the toolbar binding, and
 * the toolbar's own pending bindings run at the end of each pass.
 */
package com.pelreren.pulsebeating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.command.Command;

import app.click.ClickBinder;

import com.pelreren.pulsebeating.BR;
import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.model.vo.result.PickInfoData;
import com.pelreren.pulsebeating.module.orchard.pick.PickPaymentViewModel;
import com.pelreren.pulsebeating.widget.payment.PaymentMethodView;

public class PickPaymentBindingImpl extends PickPaymentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all; the root in slot 0 includes layout_toolbar, and that binding
        // is stored in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {8}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // paymentSelect has an id but no binding expression; mapBindings puts it in slot 9, which
        // the constructor passes to the base class.
        sViewsWithIds.put(R.id.paymentSelect, 9);
    }
    // views
    public final LayoutToolbarBinding toolbar;
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final Button mboundView7;

    public PickPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 10-element array with the views and the
        // toolbar binding, indexed as set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PickPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable field slots: fruitName, data and countTimeStr, registered
        // as slots 0 to 2 in executeBindings.
        super(bindingComponent, root, 3
            , (PaymentMethodView) bindings[9]
            );
        this.toolbar = (LayoutToolbarBinding) bindings[8];
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the view; each bound view below gets the same
        // treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        View view = root;
        setRootTag(view);
        // Marks everything dirty so the first pass fills every view, even before a view model is
        // set.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the all bit, and every mask tested in executeBindings includes it, so each
            // block runs on the next pass.
            mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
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
        // Work is pending if either this binding or the included toolbar has dirty bits.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 7 is the BR id of the viewModel variable; any other id returns false, telling the caller
        // this layout does not declare it.
        if (7 == variableId) {
            setViewModel((PickPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PickPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every mask in executeBindings, so a new view model recomputes all
            // texts and rebinds the pay click and the toolbar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 fruitName, 1 data, 2
        // countTimeStr. A true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFruitName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeData((ObservableField<PickInfoData.InfoBean>) object, fieldId);
            case 2 :
                return onChangeCountTimeStr((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFruitName(ObservableField<String> ViewModelFruitName, int fieldId) {
        // ObservableField reports a set with BR._all, so only that id marks the field dirty; other
        // ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeData(ObservableField<PickInfoData.InfoBean> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCountTimeStr(ObservableField<String> ViewModelCountTimeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a change that arrives during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PickPaymentViewModel viewModel = mViewModel;
        Command viewModelPayClick = null;
        String unitPriceText = null;
        String payDiscountText = null;
        String totalCostText = null;
        String pickNumText = null;
        String payCostText = null;
        String countTimeStrGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // The pay command depends only on the view model itself (0x8) or a full invalidate
            // (0x10).
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.payClick
                viewModelPayClick = viewModel.getPayClick();
            }
            // 0x1b means fruitName, data, viewModel or all changed; the pick-count line needs both
            // fruitName and data.num.
            if ((dirtyFlags & 0x1bL) != 0) {
                ObservableField<String> fruitName = null;
                ObservableField<PickInfoData.InfoBean> data = null;
                if (viewModel != null) {
                    // read viewModel.fruitName
                    fruitName = viewModel.getFruitName();
                    // read viewModel.data
                    data = viewModel.getData();
                }
                // Re-registering points slots 0 and 1 at the current fields, or clears them when
                // the view model or field is null, so a replaced view model stops driving these
                // views.
                updateRegistration(0, fruitName);
                updateRegistration(1, data);

                String fruitNameGet = null;
                if (fruitName != null) {
                    // read viewModel.fruitName.get()
                    fruitNameGet = fruitName.get();
                }
                PickInfoData.InfoBean dataGet = null;
                if (data != null) {
                    // read viewModel.data.get()
                    dataGet = data.get();
                }

                // price is declared outside the next block because the total further down
                // multiplies it by num.
                double price = 0.0;
                // 0x1a leaves out the fruitName bit, so a fruitName-only change skips the price
                // texts.
                if ((dirtyFlags & 0x1aL) != 0) {
                    double payCost = 0.0;
                    double payDiscount = 0.0;
                    // With no data, price, payCost and payDiscount stay 0.0 and are formatted as
                    // zero.
                    if (dataGet != null) {
                        price = dataGet.getPrice();
                        payCost = dataGet.getPayCost();
                        payDiscount = dataGet.getPayDiscount();
                    }

                    unitPriceText = String.format(mboundView3.getResources().getString(R.string.orchard_fruit_unit), price);
                    payCostText = String.format(mboundView6.getResources().getString(R.string.common_rmb1), payCost);
                    payDiscountText = String.format(mboundView5.getResources().getString(R.string.common_rmb2), payDiscount);
                }
                int num = 0;
                // num is read whenever data is present, even on a fruitName-only pass, because the
                // pick-count line needs it.
                if (dataGet != null) {
                    // read viewModel.data.get().num
                    num = dataGet.getNum();
                }

                // The total is price times num: price 2.5 and num 4 pass 10.0 to the format; with
                // no data it is 0.0.
                if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.data.get().price * viewModel.data.get().num
                    totalCostText = String.format(mboundView4.getResources().getString(R.string.common_rmb1), price * num);
                }
                // fruitNameGet is null here when fruitName or the view model is missing.
                pickNumText = String.format(mboundView2.getResources().getString(R.string.orchard_fruit_pick_num), num, fruitNameGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> countTimeStr = null;
                if (viewModel != null) {
                    // read viewModel.countTimeStr
                    countTimeStr = viewModel.getCountTimeStr();
                }
                // Slot 2 follows the current countTimeStr field and drops the old listener when
                // the view model changes.
                updateRegistration(2, countTimeStr);

                if (countTimeStr != null) {
                    // read viewModel.countTimeStr.get()
                    countTimeStrGet = countTimeStr.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.toolbar.setViewModel(viewModel);
            // viewModelPayClick is null when the view model is null, and that null is what gets
            // bound.
            ClickBinder.bindClick(this.mboundView7, viewModelPayClick, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, countTimeStrGet);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, pickNumText);
        }
        // All four price texts share the 0x1a mask, so they are always refreshed together from one
        // read of data.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, unitPriceText);
            TextViewBindingAdapter.setText(this.mboundView4, totalCostText);
            TextViewBindingAdapter.setText(this.mboundView5, payDiscountText);
            TextViewBindingAdapter.setText(this.mboundView6, payCostText);
        }
        // Runs the toolbar's pending bindings after this binding's own views are written.
        executeBindingsOn(toolbar);
}
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces the value with 0x10
     * before any pass runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fruitName
        flag 1 (0x2L): viewModel.data
        flag 2 (0x4L): viewModel.countTimeStr
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all
    flag mapping end*/
}
