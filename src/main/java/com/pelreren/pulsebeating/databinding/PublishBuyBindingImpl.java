/*
 * Binds a PublishBuyViewModel to a market publish form whose wording switches between buy and sell
 * by order type. Each of the ten view-model ObservableFields owns one dirty bit and one
 * registration slot, and setViewModel and invalidateAll set two higher bits that every field mask
 * includes. executeBindings takes the bits under the lock, reads only the fields whose masks
 * overlap them, and then writes texts, hints and click commands. The peer-price and quantity
 * EditTexts also work in reverse: their text watchers write typed text back into
 * expressBuyPeerPrice and expressBuyNum, which marks those fields dirty for the next pass.
 */
package com.pelreren.pulsebeating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.command.Command;

import app.click.ClickBinder;

import com.pelreren.pulsebeating.BR;
import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.model.vo.result.AppSettingsData;
import com.pelreren.pulsebeating.module.whse.market.buy.PublishBuyViewModel;

public class PublishBuyBindingImpl extends PublishBuyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots; the root in slot 0 includes layout_toolbar, and that binding
        // goes to slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {13}, new int[] {R.layout.layout_toolbar});
        // No views with ids but no expression are mapped, so null is passed to mapBindings.
        sViewsWithIds = null;
    }
    // views
    public final LayoutToolbarBinding toolbar;
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView10;
    public final TextView mboundView11;
    public final TextView mboundView12;
    public final TextView mboundView2;
    public final TextView mboundView4;
    public final TextView mboundView6;
    public final TextView mboundView7;
    public final TextView mboundView8;
    public final TextView mboundView9;

    public PublishBuyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public PublishBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of observable field slots, one per onChange handler; peerPriceEdit comes
        // from slot 5 and expressNumEdit from slot 3.
        super(bindingComponent, root, 10
            , (EditText) bindings[5]
            , (EditText) bindings[3]
            );
        // Clears the tags used to map the views; the two EditTexts live in the base class but are
        // handled the same way.
        this.expressNumEdit.setTag(null);
        this.peerPriceEdit.setTag(null);
        this.toolbar = (LayoutToolbarBinding) bindings[13];
        setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        View view = root;
        setRootTag(view);
        // Sets the all bit so the first pass fills every view and attaches the text watchers,
        // which only that bit triggers.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x800 is part of every mask in executeBindings, and invalidateAll is the only method
            // shown that sets it, so the watcher block at 0x800 runs only after this.
            mDirtyFlags = 0x800L;
        }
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 7 is the viewModel variable id; any other id returns false.
        if (7 == variableId) {
            setViewModel((PublishBuyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PublishBuyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 together with 0x800 forms the 0xc00 part of every field mask, so a new view
            // model rereads all ten fields and rebinds the clicks and toolbar.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n corresponds to bit 1 << n in mDirtyFlags; for example slot 6,
        // expressBuyPeerPrice, sets 0x40. A true return makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTotalPrice((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeAdPrice((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeServePriceText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeOrderType((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeAdPriceText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangePreServicePrice((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeExpressBuyPeerPrice((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeExpressBuyNum((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeFruitTotalPrice((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeFruitBean((ObservableField<AppSettingsData.FruitBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTotalPrice(ObservableField<String> ViewModelTotalPrice, int fieldId) {
        // Only BR._all, the id ObservableField uses when its value is set, marks the field; every
        // handler below follows the same rule with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAdPrice(ObservableField<Integer> ViewModelAdPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeServePriceText(ObservableField<String> ViewModelServePriceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderType(ObservableField<Integer> ViewModelOrderType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAdPriceText(ObservableField<String> ViewModelAdPriceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePreServicePrice(ObservableField<String> ViewModelPreServicePrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Also reached when the user types into peerPriceEdit, since its inverse listener sets this
     * field.
     */
    public final boolean onChangeExpressBuyPeerPrice(ObservableField<String> ViewModelExpressBuyPeerPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Also reached from typing in expressNumEdit through its inverse listener.
     */
    public final boolean onChangeExpressBuyNum(ObservableField<String> ViewModelExpressBuyNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFruitTotalPrice(ObservableField<String> ViewModelFruitTotalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFruitBean(ObservableField<AppSettingsData.FruitBean> ViewModelFruitBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; bits set by changes during this pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PublishBuyViewModel viewModel = mViewModel;
        String viewModelTotalPriceGet = null;
        String adPriceDongbiText = null;
        String viewModelServePriceTextGet = null;
        String titleText = null;
        String priceTitleText = null;
        String numHint = null;
        String priceHint = null;
        Command viewModelRequestFruitTypeClick = null;
        Command viewModelConfirmToPay = null;
        String viewModelAdPriceTextGet = null;
        String viewModelPreServicePriceGet = null;
        String viewModelExpressBuyPeerPriceGet = null;
        String viewModelExpressBuyNumGet = null;
        String viewModelFruitTotalPriceGet = null;
        String viewModelFruitBeanName = null;

        // 0xfff spans bits 0 to 11, the ten fields plus viewModel and all.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each field block below tests its own bit plus 0xc00, so it runs when that field, the
            // view model or everything changed; here 0xc01 is totalPrice.
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableField<String> viewModelTotalPrice = null;
                if (viewModel != null) {
                    // read viewModel.totalPrice
                    viewModelTotalPrice = viewModel.getTotalPrice();
                }
                // Re-registering points slot 0 at the current field, or clears it when the view
                // model or field is null; the other blocks do the same with their own slots.
                updateRegistration(0, viewModelTotalPrice);
                if (viewModelTotalPrice != null) {
                    // read viewModel.totalPrice.get()
                    viewModelTotalPriceGet = viewModelTotalPrice.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<Integer> viewModelAdPrice = null;
                if (viewModel != null) {
                    // read viewModel.adPrice
                    viewModelAdPrice = viewModel.getAdPrice();
                }
                updateRegistration(1, viewModelAdPrice);
                Integer viewModelAdPriceGet = null;
                if (viewModelAdPrice != null) {
                    viewModelAdPriceGet = viewModelAdPrice.get();
                }
                // adPrice is passed boxed, and as null when the field, its value or the view model
                // is missing.
                adPriceDongbiText = String.format(mboundView7.getResources().getString(R.string.dongbi), viewModelAdPriceGet);
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableField<String> viewModelServePriceText = null;
                if (viewModel != null) {
                    // read viewModel.servePriceText
                    viewModelServePriceText = viewModel.getServePriceText();
                }
                updateRegistration(2, viewModelServePriceText);
                if (viewModelServePriceText != null) {
                    // read viewModel.servePriceText.get()
                    viewModelServePriceTextGet = viewModelServePriceText.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableField<Integer> viewModelOrderType = null;
                if (viewModel != null) {
                    // read viewModel.orderType
                    viewModelOrderType = viewModel.getOrderType();
                }
                updateRegistration(3, viewModelOrderType);

                // order type 2 selects the buy texts, any other value the sell texts
                boolean isBuy = safeUnbox(viewModelOrderType != null ? viewModelOrderType.get() : null) == 2;
                if((dirtyFlags & 0xc08L) != 0) {
                    if(isBuy) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Each of the four texts picks its buy or sell resource from isBuy; a null
                // orderType or null value unboxes to 0 through safeUnbox, so the sell strings are
                // used.
                titleText = mboundView2.getResources().getString(isBuy ? R.string.market_buy_title : R.string.market_sell_title);
                priceTitleText = mboundView4.getResources()
                        .getString(isBuy ? R.string.market_buy_price_title : R.string.market_sell_price_title);
                // The quantity hint is looked up through expressNumEdit's resources and the price
                // hint through peerPriceEdit's; both end up as hints, not text.
                numHint = isBuy ? expressNumEdit.getResources().getString(R.string.market_buy_hint)
                        : expressNumEdit.getResources().getString(R.string.market_sell_hint);
                priceHint = peerPriceEdit.getResources()
                        .getString(isBuy ? R.string.market_buy_price_hint : R.string.market_sell_price_hint);
            }
            // The two commands have no observable field of their own, so only a new view model or
            // a full invalidate (0xc00) rereads them.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestFruitTypeClick
                        viewModelRequestFruitTypeClick = viewModel.getRequestFruitTypeClick();
                        // read viewModel.confirmToPay
                        viewModelConfirmToPay = viewModel.getConfirmToPay();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableField<String> viewModelAdPriceText = null;
                if (viewModel != null) {
                    // read viewModel.adPriceText
                    viewModelAdPriceText = viewModel.getAdPriceText();
                }
                updateRegistration(4, viewModelAdPriceText);
                if (viewModelAdPriceText != null) {
                    // read viewModel.adPriceText.get()
                    viewModelAdPriceTextGet = viewModelAdPriceText.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<String> viewModelPreServicePrice = null;
                if (viewModel != null) {
                    // read viewModel.preServicePrice
                    viewModelPreServicePrice = viewModel.getPreServicePrice();
                }
                updateRegistration(5, viewModelPreServicePrice);
                if (viewModelPreServicePrice != null) {
                    // read viewModel.preServicePrice.get()
                    viewModelPreServicePriceGet = viewModelPreServicePrice.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<String> viewModelExpressBuyPeerPrice = null;
                if (viewModel != null) {
                    // read viewModel.expressBuyPeerPrice
                    viewModelExpressBuyPeerPrice = viewModel.getExpressBuyPeerPrice();
                }
                updateRegistration(6, viewModelExpressBuyPeerPrice);
                if (viewModelExpressBuyPeerPrice != null) {
                    // read viewModel.expressBuyPeerPrice.get()
                    viewModelExpressBuyPeerPriceGet = viewModelExpressBuyPeerPrice.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableField<String> viewModelExpressBuyNum = null;
                if (viewModel != null) {
                    // read viewModel.expressBuyNum
                    viewModelExpressBuyNum = viewModel.getExpressBuyNum();
                }
                updateRegistration(7, viewModelExpressBuyNum);
                if (viewModelExpressBuyNum != null) {
                    // read viewModel.expressBuyNum.get()
                    viewModelExpressBuyNumGet = viewModelExpressBuyNum.get();
                }
            }
            // 0xd00 is fruitTotalPrice (0x100) plus the view-model and all bits.
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableField<String> viewModelFruitTotalPrice = null;
                if (viewModel != null) {
                    // read viewModel.fruitTotalPrice
                    viewModelFruitTotalPrice = viewModel.getFruitTotalPrice();
                }
                updateRegistration(8, viewModelFruitTotalPrice);
                if (viewModelFruitTotalPrice != null) {
                    // read viewModel.fruitTotalPrice.get()
                    viewModelFruitTotalPriceGet = viewModelFruitTotalPrice.get();
                }
            }
            // 0xe00 is fruitBean (0x200) plus 0xc00; the name stays null when the field, its value
            // or the view model is missing.
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableField<AppSettingsData.FruitBean> viewModelFruitBean = null;
                if (viewModel != null) {
                    // read viewModel.fruitBean
                    viewModelFruitBean = viewModel.getFruitBean();
                }
                updateRegistration(9, viewModelFruitBean);
                AppSettingsData.FruitBean viewModelFruitBeanGet = null;
                if (viewModelFruitBean != null) {
                    // read viewModel.fruitBean.get()
                    viewModelFruitBeanGet = viewModelFruitBean.get();
                }


                if(viewModelFruitBeanGet != null) {
                    // read viewModel.fruitBean.get().name
                    viewModelFruitBeanName = viewModelFruitBeanGet.getName();
                }
            }
        }
        // The hints and the two title texts depend only on orderType, so they share its 0xc08
        // mask.
        if ((dirtyFlags & 0xc08L) != 0) {
            this.peerPriceEdit.setHint(priceHint);
            this.expressNumEdit.setHint(numHint);
            TextViewBindingAdapter.setText(this.mboundView2, titleText);
            TextViewBindingAdapter.setText(this.mboundView4, priceTitleText);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // text that the watcher has just written back does not reset the field.
            TextViewBindingAdapter.setText(this.peerPriceEdit, viewModelExpressBuyPeerPriceGet);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // The watchers are attached only on a full invalidate and stay in place through later
            // passes.
            TextViewBindingAdapter.setTextWatcher(this.peerPriceEdit, null, null, null, peerPriceEditAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.expressNumEdit, null, null, null, expressNumEditAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // Same model-to-view path as peerPriceEdit, for the quantity field and bit 0x80.
            TextViewBindingAdapter.setText(this.expressNumEdit, viewModelExpressBuyNumGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            this.toolbar.setViewModel(viewModel);
            // mboundView1 gets requestFruitTypeClick here and its text from fruitBean below, so
            // the same view shows the fruit name and carries that command.
            ClickBinder.bindClick(this.mboundView1, viewModelRequestFruitTypeClick, false);
            ClickBinder.bindClick(this.mboundView12, viewModelConfirmToPay, false);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelFruitBeanName);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelAdPriceTextGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModelTotalPriceGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelFruitTotalPriceGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, adPriceDongbiText);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelPreServicePriceGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelServePriceTextGet);
        }
        // Toolbar bindings run after this form's views are written.
        executeBindingsOn(toolbar);
}
    // Inverse Binding Event Handlers
    public InverseBindingListener peerPriceEditAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.expressBuyPeerPrice.get()
            //         is viewModel.expressBuyPeerPrice.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(peerPriceEdit);
            // The typed text goes into expressBuyPeerPrice, which fires
            // onChangeExpressBuyPeerPrice and marks 0x40; with no view model or no field, the edit
            // is not stored.
            PublishBuyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelExpressBuyPeerPrice = viewModel.getExpressBuyPeerPrice();
                if (viewModelExpressBuyPeerPrice != null) {
                    viewModelExpressBuyPeerPrice.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Mirrors the listener above for expressNumEdit and expressBuyNum, bit 0x80.
     */
    public InverseBindingListener expressNumEditAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.expressBuyNum.get()
            //         is viewModel.expressBuyNum.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(expressNumEdit);
            PublishBuyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelExpressBuyNum = viewModel.getExpressBuyNum();
                if (viewModelExpressBuyNum != null) {
                    viewModelExpressBuyNum.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces the value with 0x800
     * before the first pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalPrice
        flag 1 (0x2L): viewModel.adPrice
        flag 2 (0x4L): viewModel.servePriceText
        flag 3 (0x8L): viewModel.orderType
        flag 4 (0x10L): viewModel.adPriceText
        flag 5 (0x20L): viewModel.preServicePrice
        flag 6 (0x40L): viewModel.expressBuyPeerPrice
        flag 7 (0x80L): viewModel.expressBuyNum
        flag 8 (0x100L): viewModel.fruitTotalPrice
        flag 9 (0x200L): viewModel.fruitBean
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): all
        flags 12-19 (0x1000L-0x80000L): branches of viewModel.orderType.get() == 2
    flag mapping end*/
}
