/*
 * Base for the web screen binding: it holds the root LinearLayout and the current
 * CommonWebViewModel, both filled by CommonWebBindingImpl, which takes rootLayout from its slot 0.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.common.web.CommonWebViewModel;

public abstract class CommonWebBinding extends ViewDataBinding {
    public CommonWebViewModel mViewModel;
    public final LinearLayout rootLayout;

    public CommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
