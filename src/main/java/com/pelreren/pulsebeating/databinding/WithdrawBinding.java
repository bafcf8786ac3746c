/*
 * Declares the abstract withdraw-screen binding, keeping the info text and amount input views
 * passed to its constructor and a WithdrawViewModel field for the view model.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.whse.wallet.balance.withdraw.WithdrawViewModel;

public abstract class WithdrawBinding extends ViewDataBinding {
        public final TextView infoText;
        public final EditText amountInput;
        public WithdrawViewModel viewModel;

public WithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,TextView infoText
        ,EditText amountInput
        ) {
        // _localFieldCount is handed straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.infoText = infoText;
        this.amountInput = amountInput;
        }
}
