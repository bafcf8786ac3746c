/*
 * Base binding for the payment-password screen, holding a PayPwdModel field for subclasses; it
 * declares no views of its own.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.user.manager.PayPwdModel;

public abstract class PayPwdBinding extends ViewDataBinding {
    public PayPwdModel mPayPwdModel;
    public PayPwdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
