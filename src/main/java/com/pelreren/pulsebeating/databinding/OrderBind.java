/*
 * Base binding for the order list layout. It holds a proxy for a view stub, the RecyclerView and
 * its SmartRefreshLayout, and OrderBindImpl supplies these from its views array.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class OrderBind extends ViewDataBinding {

    public final ViewStubProxy viewStubProxy;
    public final RecyclerView recycleView;
    public final SmartRefreshLayout refreshLayout;

    public OrderBind(Object _bindingComponent, View _root, int _localFieldCount,
                     ViewStubProxy viewStubProxy, RecyclerView recycleView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewStubProxy = viewStubProxy;
        this.recycleView = recycleView;
        this.refreshLayout = refreshLayout;

    }

}
