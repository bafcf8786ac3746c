/*
 * Holds the views and view-model slot for a sell screen's binding: a RecyclerView, a
 * SmartRefreshLayout and the SellViewModel that SellBindingImpl reads.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelreren.pulsebeating.module.whse.market.sell.SellViewModel;

public abstract class SellBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smartRefreshLayout;
    public SellViewModel mViewModel;

    /**
     * Takes the two views already found by the subclass, so both are final and set before any
     * binding pass runs.
     */
    public SellBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }
}
