/*
 * Holds the HelpViewModel that the help-screen binding reads; the constructor passes the
 * observable-field count straight to ViewDataBinding.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.mine.help.HelpViewModel;

public abstract class HelpBinding extends ViewDataBinding {
    public HelpViewModel viewModel;

    public HelpBinding(Object _bindingComponent, View root, int localFieldCount) {
        super(_bindingComponent, root, localFieldCount);
    }
}
