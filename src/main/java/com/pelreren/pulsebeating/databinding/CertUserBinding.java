/*
 * Abstract base for the identity-certification form binding, holding the CertUserViewModel that
 * its implementation binds inputs and image pickers to.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.user.cert.CertUserViewModel;

public abstract class CertUserBinding extends ViewDataBinding {

    public CertUserViewModel viewModel;

    public CertUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
