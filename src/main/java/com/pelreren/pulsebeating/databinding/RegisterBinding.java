/*
 * Declares the registration binding's exposed password input and the view model field that the
 * concrete binding reads.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.user.register.RegisterViewModel;

public abstract class RegisterBinding extends ViewDataBinding {

    public final EditText passwordInput;

    public RegisterViewModel viewModel;

    /**
     * The password input is the only view passed up through this constructor.
     */
    public RegisterBinding(Object bindingComponent, View root, int localFieldCount
        ,EditText passwordInput) {
        super(bindingComponent, root, localFieldCount);
        this.passwordInput = passwordInput;
    }
}
