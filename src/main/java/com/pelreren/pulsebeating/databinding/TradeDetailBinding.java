/*
 * Base type for the trade detail binding that holds only the TradeDetailViewModel.
 * TradeDetailBindingImpl.setModel writes it and executeBindings reads it.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.whse.market.record.detail.TradeDetailViewModel;

public abstract class TradeDetailBinding extends ViewDataBinding {

    public TradeDetailViewModel mModel;

    public TradeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
