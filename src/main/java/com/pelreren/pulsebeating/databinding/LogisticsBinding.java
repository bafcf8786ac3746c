/*
 * Declares the logistics screen binding, exposing its RecyclerView fixed at construction and an
 * mViewModel field for a LogisticsViewModel that a subclass reads. The constructor forwards the
 * root and observed-field count to ViewDataBinding.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreren.pulsebeating.module.whse.fruit.order.logistics.LogisticsViewModel;

public abstract class LogisticsBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;
  public LogisticsViewModel mViewModel;
  public LogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
