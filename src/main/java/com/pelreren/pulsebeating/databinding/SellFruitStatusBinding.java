/*
 * Base for the sale-result screen's binding: holds only the SellFruitStatusViewModel slot, while
 * views and the included toolbar live in SellFruitStatusBindingImpl.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.whse.market.sell.SellFruitStatusViewModel;

public abstract class SellFruitStatusBinding extends ViewDataBinding {
    public SellFruitStatusViewModel mViewModel;

    public SellFruitStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
