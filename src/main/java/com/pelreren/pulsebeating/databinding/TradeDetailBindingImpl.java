/*
 * Shows one trade from a TradeDetailViewModel. Five observable fields feed the title, time, type,
 * price and fruit text views, and the model is also passed to the included toolbar. setModel,
 * invalidateAll and the onField callbacks OR bits into dirtyFlags under the object's lock.
 * executeBindings snapshots and clears the bits, re-reads and re-registers only the flagged
 * fields, and sets the matching text views. Bits 0x1 to 0x10 are the fields in registration slots
 * 0 to 4, 0x20 is a model replacement and 0x40 a full invalidation.
 */
package com.pelreren.pulsebeating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.module.whse.market.record.detail.TradeDetailViewModel;

public class TradeDetailBindingImpl extends TradeDetailBinding  {

    // Views
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // Includes
    public final LayoutToolbarBinding toolbarBinding;
    public final LinearLayout rootLayout;
    public final TextView tradeTitleText;
    public final TextView tradeNumText;
    public final TextView tradePriceText;
    public final TextView fruitPriceText;
    public final TextView tradeTypeText;
    public final TextView fruitCountText;
    public final TextView tradeTimeText;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x40.
     */
    public long dirtyFlags = -1L;

    public TradeDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots are mapped: the root at 0, the seven text views at 1 to 7 in the order
        // assigned below, and the toolbar include at 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public TradeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares five local fields, one per observable the model exposes. They match the slots
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        this.toolbarBinding = (LayoutToolbarBinding) bindings[8];
        // Makes the toolbar a child binding so that executeBindings can run its pending work.
        setContainedBinding(toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has used it to find that view.
        this.rootLayout.setTag(null);
        this.tradeTitleText = (android.widget.TextView) bindings[1];
        this.tradeTitleText.setTag(null);
        this.tradeNumText = (android.widget.TextView) bindings[2];
        this.tradeNumText.setTag(null);
        this.tradePriceText = (android.widget.TextView) bindings[3];
        this.tradePriceText.setTag(null);
        this.fruitPriceText = (android.widget.TextView) bindings[4];
        this.fruitPriceText.setTag(null);
        this.tradeTypeText = (android.widget.TextView) bindings[5];
        this.tradeTypeText.setTag(null);
        this.fruitCountText = (android.widget.TextView) bindings[6];
        this.fruitCountText.setTag(null);
        this.tradeTimeText = (android.widget.TextView) bindings[7];
        this.tradeTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // The root layout, slot 0, includes layout_toolbar, whose binding goes to slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"},
            new int[] {8},
            new int[] {R.layout.layout_toolbar});
        // Null because every view here is found by its binding tag, so none needs an id lookup.
        sViewsWithIds = null;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending when only the toolbar has unapplied work. This check
        // runs outside the lock.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x40 alone is enough, since it is in every mask (0x60 to 0x70), so every
            // field is re-read and every text view set.
            dirtyFlags = 0x40L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 7 is the model. Other ids return false, and a value of another type throws
        // ClassCastException.
        if (7 == variableId) {
            setModel((TradeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(TradeDetailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x20 is in every mask too, so a new model refreshes all text and the toolbar, and
            // re-registers all five listeners on the new fields.
            dirtyFlags |= 0x20L;
        }
        // Notifies with the same id 7 that setVariable uses.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are 0 time, 1 title, 2 fruit, 3 type and 4 price. Each handler ORs in 1 shifted
        // left by its slot, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onTradeTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTradeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onFruit((androidx.databinding.ObservableField<com.pelreren.pulsebeating.model.vo.bean.OrderDetailBean>) object, fieldId);
            case 3 :
                return onTradeType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onTradePrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTradeTime(androidx.databinding.ObservableField<java.lang.String> TradeTime, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change of the whole value, marks the bit. Returning true makes
            // the framework schedule a rebind.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onTradeTitle(androidx.databinding.ObservableField<java.lang.String> TradeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onFruit(androidx.databinding.ObservableField<com.pelreren.pulsebeating.model.vo.bean.OrderDetailBean> Fruit, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Bit 0x4 drives the price, count and number views together, because all three
                // derive from the one OrderDetailBean.
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onTradeType(androidx.databinding.ObservableField<java.lang.String> TradeType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onTradePrice(androidx.databinding.ObservableField<java.lang.String> TradePrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a field set while views are being
        // written flags the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String fruitPriceTextAndroidStringTradeFruitDanweiFruitFruitPrice = null;
        com.pelreren.pulsebeating.model.vo.bean.OrderDetailBean fruitGet = null;
        java.lang.String fruitCountTextAndroidStringDongbiDanweiFruitFruitNum = null;
        java.lang.String fruitNumTextJavaLangStringValueFruitFruitNum = null;
        androidx.databinding.ObservableField<String> tradeTime = null;
        androidx.databinding.ObservableField<String> tradeTitle = null;
        androidx.databinding.ObservableField<com.pelreren.pulsebeating.model.vo.bean.OrderDetailBean> fruit = null;
        androidx.databinding.ObservableField<String> tradeType = null;
        java.lang.String tradeTimeGet = null;
        androidx.databinding.ObservableField<String> tradePrice = null;
        java.lang.String tradeTitleGet = null;
        java.lang.String tradeTypeGet = null;
        java.lang.String tradePriceGet = null;
        TradeDetailViewModel model = mModel;


        // Example: only the trade price is set, so the mask is 0x10. Only the 0x70 block runs and
        // only tradePriceText changes.
        if ((dirtyFlags & 0x7fL) != 0) {



                if ((dirtyFlags & 0x61L) != 0) {
                        if (model != null) {
                            // read model.getTradeTime()
                            tradeTime = model.getTradeTime();
                        }
                        // Moves slot 0's listener to the current time field. A null model
                        // registers null, so later time changes are not heard.
                        updateRegistration(0, tradeTime);


                        if (tradeTime != null) {
                            // read model.tradeTime.get()
                            tradeTimeGet = tradeTime.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {


                        if (model != null) {
                            // read model.getTradeTitle()
                            tradeTitle = model.getTradeTitle();
                        }
                        updateRegistration(1, tradeTitle);


                        if (tradeTitle != null) {
                            // read model.tradeTitle.get()
                            tradeTitleGet = tradeTitle.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {


                        if (model != null) {
                            // read model.getFruit()
                            fruit = model.getFruit();
                        }
                        updateRegistration(2, fruit);



                        // These defaults are used when the fruit field or its bean is null. The
                        // three fruit views then show text for 0 instead of keeping their old
                        // values.
                        int fruitFruitNum = 0;
                        float fruitFruitPrice = 0f;

                        if (fruit != null) {
                            // read model.fruit.get()
                            fruitGet = fruit.get();
                        }


                        // The price is a float and the count an int. The trade_fruit_danwei and
                        // dongbi_danwei strings must hold format specifiers that accept those
                        // types, or String.format throws IllegalFormatConversionException.
                        // Example: a bean with fruit num 25 sets tradeNumText to "25" and formats
                        // 25 into the count string.
                        if (fruitGet != null) {
                            // read model.fruit.get().getFruitPrice()
                            fruitFruitPrice = fruitGet.getFruitPrice();
                            // read model.fruit.get().getFruitNum()
                            fruitFruitNum = fruitGet.getFruitNum();
                        }


                        // read @string/trade_fruit_danwei
                        fruitPriceTextAndroidStringTradeFruitDanweiFruitFruitPrice = fruitPriceText.getResources().getString(R.string.trade_fruit_danwei);
                        // read String.format(@string/trade_fruit_danwei, model.fruit.get().getFruitPrice())
                        fruitPriceTextAndroidStringTradeFruitDanweiFruitFruitPrice = String.format(fruitPriceTextAndroidStringTradeFruitDanweiFruitFruitPrice, fruitFruitPrice);
                        // read String.valueOf(model.fruit.get().getFruitNum())
                        fruitNumTextJavaLangStringValueFruitFruitNum = java.lang.String.valueOf(fruitFruitNum);
                        // read @string/dongbi_danwei
                        fruitCountTextAndroidStringDongbiDanweiFruitFruitNum = fruitCountText.getResources().getString(R.string.dongbi_danwei);
                        // read String.format(@string/dongbi_danwei, model.fruit.get().getFruitNum())
                        fruitCountTextAndroidStringDongbiDanweiFruitFruitNum = String.format(fruitCountTextAndroidStringDongbiDanweiFruitFruitNum, fruitFruitNum);
                }
                // Re-reads the trade type only when its own field changed, the model changed or
                // everything was invalidated.
                if ((dirtyFlags & 0x68L) != 0) {



                        if (model != null) {
                            // read model.getTradeType()
                            tradeType = model.getTradeType();
                        }
                        updateRegistration(3, tradeType);


                        if (tradeType != null) {
                            // read model.tradeType.get()
                            tradeTypeGet = tradeType.get();
                        }
                }
                // Reads the price as a ready-made string, unlike the fruit price, which is
                // formatted from a float.
                if ((dirtyFlags & 0x70L) != 0) {


                        if (model != null) {
                            // read model.getTradePrice()
                            tradePrice = model.getTradePrice();
                        }
                        updateRegistration(4, tradePrice);


                        if (tradePrice != null) {
                            // read model.tradePrice.get()
                            tradePriceGet = tradePrice.get();
                        }
                }
        }
        // The toolbar is updated only when the model object itself changes or everything is
        // invalidated (0x60). Field changes never touch it.
        if ((dirtyFlags & 0x60L) != 0) {

            this.toolbarBinding.setViewModel(model);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.tradeTitleText, tradeTitleGet);
        }
        // All three fruit views are set together, using values read from the same bean in this
        // pass.
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.fruitPriceText, fruitPriceTextAndroidStringTradeFruitDanweiFruitFruitPrice);
            TextViewBindingAdapter.setText(this.fruitCountText, fruitCountTextAndroidStringDongbiDanweiFruitFruitNum);
            TextViewBindingAdapter.setText(this.tradeNumText, fruitNumTextJavaLangStringValueFruitFruitNum);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.tradePriceText, tradePriceGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.tradeTypeText, tradeTypeGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.tradeTimeText, tradeTimeGet);
        }
        // Runs the toolbar's own pending bindings, including any model just passed to it, in this
        // pass.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
