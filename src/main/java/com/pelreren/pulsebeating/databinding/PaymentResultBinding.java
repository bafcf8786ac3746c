/*
 * Abstract base binding for the payment-result screen; it holds only the PaymentResultViewModel
 * variable and passes construction on to ViewDataBinding.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.common.result.PaymentResultViewModel;

public abstract class PaymentResultBinding extends ViewDataBinding {

    // variables
    public  PaymentResultViewModel mViewModel;

    public PaymentResultBinding(Object bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }
}
