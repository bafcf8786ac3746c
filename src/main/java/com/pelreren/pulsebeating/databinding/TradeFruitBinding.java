/*
 * Declares the amountInput EditText and a TradeFruitViewModel field for a binding subclass to
 * fill. The constructor passes the component, root and field count up, then stores the view.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.whse.market.buy.TradeFruitViewModel;

public abstract class TradeFruitBinding extends ViewDataBinding {

    public final EditText amountInput;

    public TradeFruitViewModel mModel;

    public TradeFruitBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText amountInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInput = amountInput;
    }

}
