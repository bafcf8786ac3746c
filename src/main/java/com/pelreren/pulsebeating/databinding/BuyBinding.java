/*
 * Abstract base for binding the market buy list. It keeps the list and SmartRefreshLayout passed
 * in by its subclass as final fields, plus the BuyViewModel that drives the header controls.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelreren.pulsebeating.module.whse.market.buy.BuyViewModel;

public abstract class BuyBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public BuyViewModel viewModel;

    public BuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
