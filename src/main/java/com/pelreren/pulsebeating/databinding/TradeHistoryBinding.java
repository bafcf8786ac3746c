/*
 * Declares the views shared by the trade history screen binding: an empty-state stub, a
 * pull-to-refresh layout and the record list. The constructor only stores the views it is given;
 * TradeHistoryBindingImpl supplies them.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelreren.pulsebeating.module.whse.market.record.TradeRecordViewModel;

public abstract class TradeHistoryBinding extends ViewDataBinding {
  public final ViewStubProxy noDataStub;

  public final SmartRefreshLayout smartRefreshLayout;

  public final RecyclerView tradeHistoryList;

  /**
   * Set through setViewModel in the subclass, which also schedules a rebind.
   */
  public TradeRecordViewModel mViewModel;

  public TradeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy noDataStub, SmartRefreshLayout smartRefreshLayout,
      RecyclerView tradeHistoryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataStub = noDataStub;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tradeHistoryList = tradeHistoryList;
  }
}
