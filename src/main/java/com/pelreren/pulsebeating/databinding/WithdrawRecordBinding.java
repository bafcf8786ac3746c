/*
 * Holds a withdraw-record screen's views: a SmartRefreshLayout wrapping a RecyclerView, and a
 * ViewStubProxy for a layout shown when there is no data. It also holds the view model variable.
 * The subclass passes in the views found in the layout and runs the bindings.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelreren.pulsebeating.module.whse.wallet.balance.withdraw.record.WithdrawRecordViewModel;

public abstract class WithdrawRecordBinding extends ViewDataBinding {

    // views
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    /**
     * The stub's layout is inflated only on demand; until then the proxy has no inflated view or
     * binding.
     */
    public final ViewStubProxy noDataStub;
    // variables
    public WithdrawRecordViewModel mviewModel;

    public WithdrawRecordBinding(Object bindingComponent, View root, int localFieldCount
        , ViewStubProxy noDataStub
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.noDataStub = noDataStub;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
