/*
 * Holds the FindPayPwdVertifyModel field for its binding and passes the root view and observable
 * slot count to ViewDataBinding; it declares no views.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.user.edit.FindPayPwdVertifyModel;

public abstract class FindPayPwdVertifyBinding extends ViewDataBinding {
    public FindPayPwdVertifyModel mModel;

    public FindPayPwdVertifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
