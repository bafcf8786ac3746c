/*
 * Abstract base that holds the AboutUsViewModel for the about-us screen binding and passes its
 * constructor arguments unchanged to ViewDataBinding.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.mine.us.AboutUsViewModel;

public abstract class AboutUsBinding extends ViewDataBinding {

    public AboutUsViewModel viewModel;

    public AboutUsBinding(Object dataBindingComponent, View root, int localeFieldCount) {
        super(dataBindingComponent, root, localeFieldCount);
    }
}
