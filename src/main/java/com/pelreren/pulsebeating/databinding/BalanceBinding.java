/*
 * Abstract base for binding the wallet-balance screen; it keeps only the BalanceViewModel, which
 * its subclass sets and binds.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.whse.wallet.balance.BalanceViewModel;

public abstract class BalanceBinding extends ViewDataBinding {

    public BalanceViewModel viewModel;

    public BalanceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
