/*
 * Base for the settings screen's binding, holding only the SettingViewModel slot; its views and
 * included toolbar are set up in SettingBindingImpl.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.mine.setting.SettingViewModel;

public abstract class SettingBinding extends ViewDataBinding {
    public SettingViewModel mViewModel;

    public SettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
