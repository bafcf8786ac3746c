/*
 * Base type for the fruit record list binding. It holds the FruitRecordViewModel variable and the
 * views passed in by the subclass: a no-data ViewStub proxy, a RecyclerView and a
 * SmartRefreshLayout.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.whse.fruit.record.FruitRecordViewModel;

public abstract class FruitRecordBinding extends ViewDataBinding {

    public FruitRecordViewModel viewModel;
    /**
     * Wraps a ViewStub, whose inflated view and binding exist only after the stub has been
     * inflated.
     */
    public final androidx.databinding.ViewStubProxy noDataStub;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    public FruitRecordBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.databinding.ViewStubProxy noDataStub
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.noDataStub = noDataStub;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
