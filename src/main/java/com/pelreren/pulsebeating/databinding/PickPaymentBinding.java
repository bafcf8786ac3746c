/*
 * Abstract base binding for a pick-payment screen: it holds the PaymentMethodView passed to its
 * constructor in a final field, plus a PickPaymentViewModel variable for a subclass to bind.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.orchard.pick.PickPaymentViewModel;
import com.pelreren.pulsebeating.widget.payment.PaymentMethodView;

public abstract class PickPaymentBinding extends ViewDataBinding {

    // views
    public final PaymentMethodView paymentMethodView;
    // variables
    public  PickPaymentViewModel mViewModel;

    public PickPaymentBinding(Object bindingComponent, View root_, int localFieldCount
        , PaymentMethodView paymentMethodView
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.paymentMethodView = paymentMethodView;
    }
}
