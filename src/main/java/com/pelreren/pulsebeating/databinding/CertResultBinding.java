/*
 * Abstract base for binding the certification-result screen. It keeps the SwipeRefreshLayout
 * handed in by its subclass and a CertResultViewModel slot for that subclass to fill.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelreren.pulsebeating.module.user.cert.CertResultViewModel;

public abstract class CertResultBinding extends ViewDataBinding {

    public final SwipeRefreshLayout refreshLayout;

    public CertResultViewModel viewModel;

    public CertResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
    }
}
