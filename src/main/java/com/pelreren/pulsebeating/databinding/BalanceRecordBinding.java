/*
 * Abstract base for binding the balance-record screen. It holds the no-data stub proxy, the list
 * and the SmartRefreshLayout handed in by its subclass, plus the BalanceRecordViewModel.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelreren.pulsebeating.module.whse.wallet.balance.record.BalanceRecordViewModel;

public abstract class BalanceRecordBinding extends ViewDataBinding {

    public final ViewStubProxy noDataStub;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    /**
     * Set through the subclass's setViewModel, which marks bit 0x1 and requests a rebind.
     */
    public BalanceRecordViewModel viewModel;

    public BalanceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewStubProxy noDataStub, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataStub = noDataStub;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
