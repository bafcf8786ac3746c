/*
 * Abstract base for the certification-success screen binding, holding the CertSuccessViewModel
 * that its implementation reads when binding views.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.user.cert.CertSuccessViewModel;

public abstract class CertSuccessBinding extends ViewDataBinding {

    public CertSuccessViewModel viewModel;

    public CertSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
