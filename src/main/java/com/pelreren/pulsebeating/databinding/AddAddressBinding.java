/*
 * Abstract base that holds the AddAddressViewModel for the add-address screen binding; its
 * constructor passes all arguments through to ViewDataBinding.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.mine.addr.AddAddressViewModel;

public abstract class AddAddressBinding extends ViewDataBinding {

    public AddAddressViewModel viewModel;

    public AddAddressBinding(Object dataBindingComponent, View root, int localeFieldCount) {
        super(dataBindingComponent, root, localeFieldCount);
    }
}
