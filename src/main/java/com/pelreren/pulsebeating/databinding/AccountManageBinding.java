/*
 * Abstract base that holds the AccountManageModel for the account-management screen binding; its
 * constructor hands its arguments unchanged to ViewDataBinding.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.user.manager.AccountManageModel;

public abstract class AccountManageBinding extends ViewDataBinding {

    public AccountManageModel viewModel;

    public AccountManageBinding(Object dataBindingComponent, View root, int localeFieldCount) {
        super(dataBindingComponent, root, localeFieldCount);
    }
}
