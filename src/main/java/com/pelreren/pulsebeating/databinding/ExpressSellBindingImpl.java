/*
 * Binds a publish form to a PublishViewModel. Six ObservableFields on the view model are watched
 * in local slots 0 to 5. Two strings are bound both ways to the EditTexts, three more fill
 * read-only TextViews, and fruitBean supplies the name shown in nameText. Two Commands from the
 * view model become click handlers for nameText and publishButton. Field changes and setViewModel
 * set bits in mDirtyFlags, and executeBindings takes and clears them under the lock, then re-reads
 * and re-registers only the fields whose own bit, or 0x40 or 0x80, is set.
 */
package com.pelreren.pulsebeating.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.click.ClickBinder;
import app.command.Command;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.module.whse.market.publish.PublishViewModel;

public class ExpressSellBindingImpl extends ExpressSellBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views looked up by id alone; all eight entries come
        // from the bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.TextView nameText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView servePriceText;
    public final android.widget.TextView adPriceText;
    public final android.widget.Button publishButton;
    // listeners
    public InverseBindingListener buyNumListener = new InverseBindingListener() {
        // Copies the expressBuyNum EditText's text into viewModel.expressBuyNum, and drops it when
        // the view model or field is null. It is attached during a full rebind in executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.expressBuyNum.get()
            //         is viewModel.expressBuyNum.set((java.lang.String) text)
            String text = TextViewBindingAdapter.getTextString(expressBuyNumEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PublishViewModel viewModel = mViewModel;
            // viewModel.expressBuyNum != null
            boolean viewModelExpressBuyNumJavaLangObjectNull = false;
            // viewModel.expressBuyNum
            ObservableField<java.lang.String> viewModelExpressBuyNum = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelExpressBuyNum = viewModel.getExpressBuyNum();

                viewModelExpressBuyNumJavaLangObjectNull = (viewModelExpressBuyNum) != (null);
                if (viewModelExpressBuyNumJavaLangObjectNull) {




                    // The set fires onChangeExpressBuyNum (bit 0x8), and the next pass writes the
                    // same string back; TextViewBindingAdapter.setText ignores unchanged text, so
                    // the cursor is not reset while typing.
                    viewModelExpressBuyNum.set(((java.lang.String) (text)));
                }
            }
        }
    };
    public InverseBindingListener peerPriceListener = new InverseBindingListener() {
        // Works the same as buyNumListener but for expressBuyPeerPrice, whose change comes back as
        // bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.expressBuyPeerPrice.get()
            //         is viewModel.expressBuyPeerPrice.set((java.lang.String) text)
            String text = TextViewBindingAdapter.getTextString(expressBuyPeerPriceEdit);
            // viewModel.expressBuyPeerPrice != null
            boolean viewModelExpressBuyPeerPriceJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PublishViewModel viewModel = mViewModel;
            // viewModel.expressBuyPeerPrice
            ObservableField<java.lang.String> viewModelExpressBuyPeerPrice = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelExpressBuyPeerPrice = viewModel.getExpressBuyPeerPrice();

                viewModelExpressBuyPeerPriceJavaLangObjectNull = (viewModelExpressBuyPeerPrice) != (null);
                if (viewModelExpressBuyPeerPriceJavaLangObjectNull) {




                    viewModelExpressBuyPeerPrice.set(((java.lang.String) (text)));
                }
            }
        }
    };

    // property id cache
    private static final int PROPERTY_ID_VIEW_MODEL_EXPRESS_BUY_PEER_PRICE = 0;
    /**
     * Slot n, as passed to updateRegistration, maps to one onChange handler and to dirty bit 1 <<
     * n; for example slot 4, adPriceText, sets 0x10. The constructor declares 6 slots.
     */
    private static final int PROPERTY_ID_VIEW_MODEL_AD_PRICE = 1;
    private static final int PROPERTY_ID_VIEW_MODEL_SERVE_PRICE_TEXT = 2;
    private static final int PROPERTY_ID_VIEW_MODEL_EXPRESS_BUY_NUM = 3;
    private static final int PROPERTY_ID_VIEW_MODEL_AD_PRICE_TEXT = 4;
    private static final int PROPERTY_ID_VIEW_MODEL_FRUIT_BEAN = 5;


    // dirty bits: 0x1 expressBuyPeerPrice, 0x2 adPrice, 0x4 servePriceText, 0x8 expressBuyNum,
    // 0x10 adPriceText, 0x20 fruitBean, 0x40 viewModel, 0x80 full rebind
    public long mDirtyFlags = -1L;

    public ExpressSellBindingImpl(final DataBindingComponent bindingCx, final View root) {
        // Eight entries: scrollView at 0, nameText at 1, the EditTexts at 2 and 3, the price texts
        // at 4 to 6 and publishButton at 7.
        this(bindingCx, root, ViewDataBinding.mapBindings(bindingCx, root, 8, sIncludes, sViewsWithIds));
    }
    public ExpressSellBindingImpl(final DataBindingComponent bindingCx, final View root, final Object[] bindings) {
        // The base class receives the six-slot count and the two EditTexts it stores.
        super(bindingCx, root, 6
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        this.expressBuyNumEdit.setTag(null);
        this.expressBuyPeerPriceEdit.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[4];
        this.priceText.setTag(null);
        this.servePriceText = (android.widget.TextView) bindings[5];
        this.servePriceText.setTag(null);
        this.adPriceText = (android.widget.TextView) bindings[6];
        this.adPriceText.setTag(null);
        this.publishButton = (android.widget.Button) bindings[7];
        this.publishButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies inside every mask in executeBindings (0xc0 through 0xe0 and 0xff), so
                // this bit alone refreshes all views and attaches both text watchers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no included bindings, only this binding's own flags decide whether work is pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is handled; any other id returns false.
        if (7 == variableId) {
            setViewModel((com.pelreren.pulsebeating.module.whse.market.publish.PublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.pelreren.pulsebeating.module.whse.market.publish.PublishViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every field mask, so a new view model makes the next pass re-read
            // and re-register all six fields and both commands.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot given to updateRegistration; an unknown slot reports no change.
        switch (localFieldId) {
            case PROPERTY_ID_VIEW_MODEL_EXPRESS_BUY_PEER_PRICE: {
                return onChangeExpressBuyPeerPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case PROPERTY_ID_VIEW_MODEL_AD_PRICE: {
                return onChangeAdPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case PROPERTY_ID_VIEW_MODEL_SERVE_PRICE_TEXT: {
                return onChangeServePriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case PROPERTY_ID_VIEW_MODEL_EXPRESS_BUY_NUM: {
                return onChangeExpressBuyNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case PROPERTY_ID_VIEW_MODEL_AD_PRICE_TEXT: {
                return onChangeAdPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case PROPERTY_ID_VIEW_MODEL_FRUIT_BEAN: {
                return onChangeFruitBean((androidx.databinding.ObservableField<com.pelreren.pulsebeating.model.vo.result.AppSettingsData.FruitBean>) object, fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeExpressBuyNum(androidx.databinding.ObservableField<java.lang.String> ViewModelExpressBuyNum, int pId) {
        // Only field id 0, the id a whole-value set on an ObservableField reports, marks the field
        // dirty; other ids return false. The five handlers below follow the same rule with their
        // own bits.
        switch (pId) {
            case 0: {

                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                        }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeExpressBuyPeerPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelExpressBuyPeerPrice, int pId) {
        switch (pId) {
            case 0: {

                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                        }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 selects the fruitBean block (mask 0xe0) and nothing else, so only nameText's text
     * is redone.
     */
    public final boolean onChangeFruitBean(androidx.databinding.ObservableField<com.pelreren.pulsebeating.model.vo.result.AppSettingsData.FruitBean> ViewModelFruitBean, int pId) {
        switch (pId) {
            case 0: {

                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                        }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeServePriceText(androidx.databinding.ObservableField<java.lang.String> ViewModelServePriceText, int pId) {
        switch (pId) {
            case 0: {

                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                        }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeAdPriceText(androidx.databinding.ObservableField<java.lang.String> ViewModelAdPriceText, int pId) {
        switch (pId) {
            case 0: {

                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                        }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeAdPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelAdPrice, int pId) {
        switch (pId) {
            case 0: {

                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                        }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means bits set during this pass trigger
            // another pass instead of vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelExpressBuyPeerPriceGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelAdPriceText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelServePriceText = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelAdPriceGet = null;
        // The view model is read once, so the whole pass uses one instance; a setViewModel during
        // the pass sets 0x40 again for the next pass.
        com.pelreren.pulsebeating.module.whse.market.publish.PublishViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAdPriceText = null;
        java.lang.String viewModelAdPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExpressBuyNum = null;
        java.lang.String viewModelExpressBuyNumGet = null;
        java.lang.String viewModelExpressBuyPeerPriceGet = null;
        java.lang.String viewModelFruitBeanGetName = null;
        androidx.databinding.ObservableField<com.pelreren.pulsebeating.model.vo.result.AppSettingsData.FruitBean> viewModelFruitBean = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelServePriceTextGet = null;
        Command viewModelRequestFruitTypeClick = null;
        java.lang.String viewModelServePriceTextGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelFruitBeanGetName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelExpressBuyNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAdPrice = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExpressBuyPeerPrice = null;
        java.lang.String viewModelAdPriceTextGet = null;
        com.pelreren.pulsebeating.model.vo.result.AppSettingsData.FruitBean viewModelFruitBeanGetValue = null;
        java.lang.String textViewAndroidStringDongbiviewModelAdPriceGet = null;
        Command viewModelPublishExpressSellOut = null;

        // 0xff matches any bit. Each inner block then tests its own field bit together with 0x40
        // and 0x80.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is 0x80 | 0x40 | 0x1. When a typed price sets only 0x1, this block runs
            // but the other field blocks are skipped, so only the price EditText is rewritten.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expressBuyPeerPrice
                        viewModelExpressBuyPeerPrice = viewModel.getExpressBuyPeerPrice();
                    }
                    // Re-registering slot 0 moves its listener to the current field, or drops it
                    // when the field is null, so a replaced view model's old field stops driving
                    // this binding.
                    updateRegistration(0, viewModelExpressBuyPeerPrice);


                    if (viewModelExpressBuyPeerPrice != null) {
                        // read viewModel.expressBuyPeerPrice.get()
                        viewModelExpressBuyPeerPriceGet = viewModelExpressBuyPeerPrice.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adPrice
                        viewModelAdPrice = viewModel.getAdPrice();
                    }
                    updateRegistration(1, viewModelAdPrice);


                    if (viewModelAdPrice != null) {
                        // read viewModel.adPrice.get()
                        viewModelAdPriceGet = viewModelAdPrice.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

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
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expressBuyNum
                        viewModelExpressBuyNum = viewModel.getExpressBuyNum();
                    }
                    updateRegistration(3, viewModelExpressBuyNum);


                    if (viewModelExpressBuyNum != null) {
                        // read viewModel.expressBuyNum.get()
                        viewModelExpressBuyNumGet = viewModelExpressBuyNum.get();
                    }
            }
            // Mask 0xc0 has no field bit: the commands come from plain getters, so they are
            // re-read only for a new view model or a full rebind.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.requestFruitTypeClick
                        viewModelRequestFruitTypeClick = viewModel.getRequestFruitTypeClick();
                        // read viewModel.publishExpressSellOut
                        viewModelPublishExpressSellOut = viewModel.getPublishExpressSellOut();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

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
            // fruitBean is followed one step further to its name; a null view model, field or bean
            // leaves the name null.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fruitBean
                        viewModelFruitBean = viewModel.getFruitBean();
                    }
                    updateRegistration(5, viewModelFruitBean);


                    if (viewModelFruitBean != null) {
                        // read viewModel.fruitBean.get()
                        viewModelFruitBeanGetValue = viewModelFruitBean.get();
                    }


                    if (viewModelFruitBeanGetValue != null) {
                        // read viewModel.fruitBean.get().name
                        viewModelFruitBeanGetName = viewModelFruitBeanGetValue.getName();
                    }
            }
            // These copies pass a non-null string on unchanged and leave a null one null, so each
            // output equals its raw read.
            if ((dirtyFlags & 0xc1L) != 0) {
                if(viewModelExpressBuyPeerPriceGet != null) {
                    // read viewModel.expressBuyPeerPrice.get().unbox()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelExpressBuyPeerPriceGet = viewModelExpressBuyPeerPriceGet;
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if(viewModelAdPriceTextGet != null) {
                    // read viewModel.adPriceText.get().unbox()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAdPriceText = viewModelAdPriceTextGet;
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if(viewModelServePriceTextGet != null) {
                    // read viewModel.servePriceText.get().unbox()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelServePriceTextGet = viewModelServePriceTextGet;
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if(viewModelFruitBeanGetName != null) {
                    // read viewModel.fruitBean.get().name.unbox()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFruitBeanGetName = viewModelFruitBeanGetName;
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if(viewModelExpressBuyNumGet != null) {
                    // read viewModel.expressBuyNum.get().unbox()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelExpressBuyNumGet = viewModelExpressBuyNumGet;
                }
            }
            // The price text is formatted even when adPrice is null, in which case null is the
            // single format argument. The R.string.dongbi format is looked up through priceText's
            // resources.
            if ((dirtyFlags & 0xc2L) != 0) {
                if(viewModelAdPriceGet != null) {
                    // read viewModel.adPrice.get().unbox()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAdPriceGet = viewModelAdPriceGet;
                }

                    // read String.format(@string/dongbi, viewModel.adPrice.get())
                    textViewAndroidStringDongbiviewModelAdPriceGet = java.lang.String.format(priceText.getResources().getString(R.string.dongbi), androidxDatabindingViewDataBindingSafeUnboxViewModelAdPriceGet);
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.expressBuyNumEdit, androidxDatabindingViewDataBindingSafeUnboxViewModelExpressBuyNumGet);
        }
        // The watchers are attached only in a full rebind, which invalidateAll in the constructor
        // guarantees for the first pass.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.expressBuyNumEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, buyNumListener);
            TextViewBindingAdapter.setTextWatcher(this.expressBuyPeerPriceEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, peerPriceListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.expressBuyPeerPriceEdit, androidxDatabindingViewDataBindingSafeUnboxViewModelExpressBuyPeerPriceGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, androidxDatabindingViewDataBindingSafeUnboxViewModelFruitBeanGetName);
        }
        // A null view model binds null commands to both views.
        if ((dirtyFlags & 0xc0L) != 0) {

            ClickBinder.bindClick(this.nameText, viewModelRequestFruitTypeClick, false);
            ClickBinder.bindClick(this.publishButton, viewModelPublishExpressSellOut, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // priceText shows the formatted adPrice, not the raw field, and is updated on 0x2,
            // 0x40 or 0x80.
            TextViewBindingAdapter.setText(this.priceText, textViewAndroidStringDongbiviewModelAdPriceGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.servePriceText, androidxDatabindingViewDataBindingSafeUnboxViewModelServePriceTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.adPriceText, androidxDatabindingViewDataBindingSafeUnboxViewModelAdPriceText);
        }
    }
}
