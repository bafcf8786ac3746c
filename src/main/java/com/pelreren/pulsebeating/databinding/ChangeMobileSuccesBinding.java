/*
 * Abstract base for the mobile-change success screen binding, holding the ChangeMobileSuccessModel
 * that its implementation binds the message text and jump button to.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.user.edit.ChangeMobileSuccessModel;

public abstract class ChangeMobileSuccesBinding extends ViewDataBinding {

    public ChangeMobileSuccessModel viewModel;

    public ChangeMobileSuccesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
