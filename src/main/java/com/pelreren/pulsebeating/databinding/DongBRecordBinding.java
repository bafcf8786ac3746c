/*
 * Base for the record-list binding: it holds a view stub proxy, a RecyclerView, a refresh layout
 * and the current DongBRecordViewModel, all passed in through the constructor.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelreren.pulsebeating.module.whse.wallet.dongb.record.DongBRecordViewModel;

public abstract class DongBRecordBinding extends ViewDataBinding {
  /**
   * Wraps a ViewStub so that the stub, and later the view it inflates, can both be reached through
   * this one field.
   */
  public final ViewStubProxy viewStub;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public DongBRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy viewStub, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewStub = viewStub;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public DongBRecordViewModel mViewModel;
}
