/*
 * Binds a fruit trade screen's views to a TradeFruitViewModel and keeps them in step with it.
 * Setting the view model, a change to one of its three observed fields, or a full invalidate each
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits and updates only the views whose inputs changed. The amount input also works in the other
 * direction: fruitNumListener copies typed text back into the model's fruitNum field. The included
 * toolbar binding is invalidated, checked and executed along with this one.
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

import app.click.ClickBinder;
import app.command.Command;
import app.share.wechat.SafeMath;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.model.vo.bean.FruitBean;
import com.pelreren.pulsebeating.module.whse.market.buy.TradeFruitViewModel;

public class TradeFruitBindingImpl extends TradeFruitBinding  {

    /**
     * Nine binding slots; the root in slot 0 includes layout_toolbar, whose binding lands in slot
     * 8.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{8}, new int[]{ com.pelreren.pulsebeating.R.layout.layout_toolbar});
        // Null because no view here is located by plain id; views are found through their binding
        // tags.
        sViewsWithIds = null;
    }
    // variables
    public InverseBindingListener fruitNumListener = new InverseBindingListener() {
    	// Reads the current amountInput text and writes it into model.fruitNum, the reverse of the
    	// text binding set up in executeBindings.
    	@Override
    	public void onChange() {
    			// Inverse of model.fruitNum.get()
    			String fruitNumModelGetRe = TextViewBindingAdapter.getTextString(amountInput);
    			// model
    			TradeFruitViewModel model = mModel;
    			// model.fruitNum
    			ObservableField<String> fruitNumModelFruitNum = null;
    			// model != null
    			boolean modelJavaLangObjectNull = false;
    			// model.fruitNum != null
    			boolean modelFruitNumJavaLangObjectNull = false;



    			// Writes back only when both the model and its fruitNum field exist; otherwise the
    			// typed text is dropped.
    			modelJavaLangObjectNull = (model) != (null);
    			if (modelJavaLangObjectNull) {


    				fruitNumModelFruitNum = model.getFruitNum();

    				modelFruitNumJavaLangObjectNull = (fruitNumModelFruitNum) != (null);
    				if (modelFruitNumJavaLangObjectNull) {




    					// Setting fruitNum fires onChangeFruitNum, so the next pass pushes the
    					// same text back into amountInput; TextViewBindingAdapter.setText leaves
    					// the view alone when the text is unchanged, which keeps this from
    					// looping.
    					fruitNumModelFruitNum.set(((String) (fruitNumModelGetRe)));
    				}
    			}
    	}
    };
    /**
     * Dirty bits: 0x1 fruit, 0x2 fruitTotalMoney, 0x4 fruitNum, 0x8 view model, 0x10 full
     * invalidate; starts as -1 (all bits) until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LayoutToolbarBinding layoutToolbar;
    public final LinearLayout rootLayout;
    public final TextView tradeTypeView;
    public final TextView surplusView;
    public final TextView priceView;
    public final TextView inputTitleView;
    public final TextView totalMoneyView;
    public final TextView confirmView;

    public TradeFruitBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 9-slot array laid out as sIncludes describes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public TradeFruitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields (fruit, fruitTotalMoney, fruitNum); slot 5 is
        // the amount EditText held by the parent class.
        super(bindingComponent, root, 3
            , (EditText) bindings[5]
            );
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.amountInput.setTag(null);
        this.layoutToolbar = (LayoutToolbarBinding) bindings[8];
        // Makes the toolbar a child of this binding so it is rebound with it.
        setContainedBinding(this.layoutToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tradeTypeView = (TextView) bindings[1];
        this.tradeTypeView.setTag(null);
        this.surplusView = (TextView) bindings[2];
        this.surplusView.setTag(null);
        this.priceView = (TextView) bindings[3];
        this.priceView.setTag(null);
        this.inputTitleView = (TextView) bindings[4];
        this.inputTitleView.setTag(null);
        this.totalMoneyView = (TextView) bindings[6];
        this.totalMoneyView.setTag(null);
        this.confirmView = (TextView) bindings[7];
        this.confirmView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x10 falls in every mask executeBindings tests, so it
                // alone redraws everything.
                mDirtyFlags = 0x10L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id of the view model; any other id returns false so the caller knows
        // it was not applied.
        if (7 == variableId) {
            setViewModel((TradeFruitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(TradeFruitViewModel ViewModel) {
        this.mModel = ViewModel;
        synchronized(this) {
            // 0x8 falls in every mask except the 0x10 text-watcher one, so a new model refreshes
            // all texts, the toolbar and the confirm click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 fruit, 1
        // fruitTotalMoney, 2 fruitNum; true means the binding became dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeFruit((ObservableField<FruitBean>) object, fieldId);
            case 1 :
                return onChangeFruitTotalMoney((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeFruitNum((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFruit(ObservableField<FruitBean> Fruit, int fieldId) {
        // Only field id 0, a change to the whole value, marks fruit dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFruitTotalMoney(ObservableField<String> FruitTotalMoney, int fieldId) {
        // Same rule as onChangeFruit, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFruitNum(ObservableField<String> FruitNum, int fieldId) {
        // Same rule as onChangeFruit, setting bit 0x4.
        if (fieldId == 0) {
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
            // Snapshot and clear under the lock, so a change arriving during binding sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        TradeFruitViewModel model = mModel;
        String tradeTypeText;
        String confirmText;
        String inputTitleText;
        String priceText;
        String inputHint;
        String surplusText;
        Command modelConfirmFruitPay;
        String totalMoneyText;
        String modelFruitNumGet;
        // 0x1f is any of the five bits; with none set, every value stays null and no view is
        // touched below.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 means fruit, model or full invalidate.
            long fruitDirty = dirtyFlags & 0x19L;
            if (fruitDirty != 0) {
                // read model.fruit
                ObservableField<FruitBean> modelFruit;
                if (model != null) {
                    modelFruit = model.getFruit();
                } else {
                    modelFruit = null;
                }
                // Registers fruit as local field 0 so its changes reach onChangeFruit; passing
                // null drops the previous registration.
                updateRegistration(0, modelFruit);
                // read model.fruit.get()
                FruitBean modelFruitGet;
                if (modelFruit != null) {
                    modelFruitGet = modelFruit.get();
                } else {
                    modelFruitGet = null;
                }
                double fruitFruitPrice;
                int fruitFruitSurplus;
                int fruitOrderType;
                if (modelFruitGet != null) {
                    fruitOrderType = modelFruitGet.getOrderType();
                    fruitFruitPrice = modelFruitGet.getFruitPrice();
                    fruitFruitSurplus = modelFruitGet.getFruitSurplus();
                } else {
                    // A missing bean shows as price 0 and surplus 0, and order type 0 selects the
                    // sell texts.
                    fruitFruitPrice = 0.0;
                    fruitOrderType = 0;
                    fruitFruitSurplus = 0;
                }
                // read model.fruit.get().orderType == 1
                boolean buy = fruitOrderType == 1;
                String formattedPrice = SafeMath.formatMoney(fruitFruitPrice);
                surplusText = String.format(surplusView.getResources().getString(R.string.fruit_danwei), Integer.valueOf(fruitFruitSurplus));
                if (fruitDirty != 0) {
                    if (buy) {
                        dirtyFlags |= 0x40L | 0x100L | 0x400L | 0x1000L;
                    } else {
                        dirtyFlags |= 0x20L | 0x80L | 0x200L | 0x800L;
                    }
                }
                // Example: a bean with orderType 1, price 12.5 and surplus 30 picks
                // fruit_trde_buy, confir_pay and the buy hint and title; any other orderType picks
                // the sell strings. priceText is SafeMath.formatMoney(12.5) followed by
                // fruit_trde_price, and surplusText formats 30 into fruit_danwei.
                tradeTypeText = tradeTypeView.getResources().getString(buy ? R.string.fruit_trde_buy : R.string.fruit_trde_sell);
                confirmText = confirmView.getResources().getString(buy ? R.string.confir_pay : R.string.confir_sell_out);
                inputHint = buy ? amountInput.getResources().getString(R.string.fruit_trde_buy_input_hint)
                        : amountInput.getResources().getString(R.string.fruit_trde_sell_input_hint);
                inputTitleText = inputTitleView.getResources()
                        .getString(buy ? R.string.fruit_trde_buy_input_title : R.string.fruit_trde_sell_input_title);
                priceText = formattedPrice != null ? formattedPrice.concat(priceView.getResources().getString(R.string.fruit_trde_price)) : null;
            } else {
                surplusText = null;
                inputHint = null;
                tradeTypeText = null;
                confirmText = null;
                priceText = null;
                inputTitleText = null;
            }
            // read model.confirmFruitPay
            modelConfirmFruitPay = (dirtyFlags & 0x18L) != 0 && model != null ? model.getConfirmFruitPay() : null;
            // 0x1a means fruitTotalMoney, model or full invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read model.fruitTotalMoney
                ObservableField<String> modelFruitTotalMoney;
                if (model != null) {
                    modelFruitTotalMoney = model.getFruitTotalMoney();
                } else {
                    modelFruitTotalMoney = null;
                }
                // Slot 1 routes total changes to onChangeFruitTotalMoney.
                updateRegistration(1, modelFruitTotalMoney);
                String modelFruitTotalMoneyGet = modelFruitTotalMoney != null ? modelFruitTotalMoney.get() : null;
                totalMoneyText = String.format(totalMoneyView.getResources().getString(R.string.dongbi), modelFruitTotalMoneyGet);
            } else {
                totalMoneyText = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // read model.fruitNum
                ObservableField<String> modelFruitNum;
                if (model != null) {
                    modelFruitNum = model.getFruitNum();
                } else {
                    modelFruitNum = null;
                }
                // Slot 2 routes amount changes to onChangeFruitNum.
                updateRegistration(2, modelFruitNum);
                if (modelFruitNum != null) {
                    // read model.fruitNum.get()
                    modelFruitNumGet = modelFruitNum.get();
                } else {
                    modelFruitNumGet = null;
                }
            } else {
                modelFruitNumGet = null;
            }
        } else {
            totalMoneyText = null;
            modelFruitNumGet = null;
            surplusText = null;
            inputHint = null;
            tradeTypeText = null;
            confirmText = null;
            priceText = null;
            inputTitleText = null;
            modelConfirmFruitPay = null;
        }
        // Each block below writes only the views whose input bits are set, using the same masks
        // that computed their values.
        if ((dirtyFlags & 0x19L) != 0) {
            this.amountInput.setHint(inputHint);
            TextViewBindingAdapter.setText(this.tradeTypeView, tradeTypeText);
            TextViewBindingAdapter.setText(this.surplusView, surplusText);
            TextViewBindingAdapter.setText(this.priceView, priceText);
            TextViewBindingAdapter.setText(this.inputTitleView, inputTitleText);
            TextViewBindingAdapter.setText(this.confirmView, confirmText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.amountInput, modelFruitNumGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed only on a full invalidate, which the constructor triggers, so the inverse
            // listener is attached once rather than on every rebind.
            TextViewBindingAdapter.setTextWatcher(this.amountInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, fruitNumListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutToolbar.setViewModel(model);
            // Rebinds the confirm click to the model's confirmFruitPay command, null when there is
            // no model.
            ClickBinder.bindClick(this.confirmView, modelConfirmFruitPay, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.totalMoneyView, totalMoneyText);
        }
        // Runs the toolbar's pending bindings after its model may have been replaced above.
        ViewDataBinding.executeBindingsOn(this.layoutToolbar);
    }
}
