/*
 * Declares the recharge screen binding: the payment method and amount input views it exposes, and
 * the view model field that the concrete binding reads.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.whse.wallet.balance.recharge.RechargeViewModel;
import com.pelreren.pulsebeating.widget.payment.PaymentMethodView;

public abstract class RechargeBinding extends ViewDataBinding {

    public final PaymentMethodView paymentMethod;

    public final EditText amountInput;

    public RechargeViewModel viewModel;

    /**
     * localFieldCount goes to ViewDataBinding to size the observable listener slots.
     */
    public RechargeBinding(Object bindingComponent, View root, int localFieldCount
        ,PaymentMethodView paymentMethod, EditText amountInput) {
        super(bindingComponent, root, localFieldCount);
        this.paymentMethod = paymentMethod;
        this.amountInput = amountInput;
    }
}
