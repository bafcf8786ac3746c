/*
 * Base for the rich-text screen binding: it holds only the current CommonRichTextViewModel, which
 * CommonRichTextBindingImpl sets and passes on to its toolbar.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CommonRichTextBinding extends ViewDataBinding {
    public com.pelreren.pulsebeating.module.common.agreement.CommonRichTextViewModel mViewModel;

    public CommonRichTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
