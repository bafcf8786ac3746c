/*
 * Declares the message detail binding: the web view, which is passed in and kept, and the view
 * model field that the implementing class sets and reads.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.mine.message.MessageDetailViewModel;

public abstract class MessageDetailsBinding extends ViewDataBinding {
    public MessageDetailViewModel mViewModel;
    public final WebView msgWebView;
    public MessageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView msgWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.msgWebView = msgWebView;
    }
}
