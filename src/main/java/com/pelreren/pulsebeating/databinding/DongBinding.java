/*
 * Abstract binding that holds the DongBViewModel from which DongBindingImpl reads its displayed
 * text and its two click commands.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.whse.wallet.dongb.DongBViewModel;

public abstract class DongBinding extends ViewDataBinding {
    public DongBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public DongBViewModel viewModel;
}
