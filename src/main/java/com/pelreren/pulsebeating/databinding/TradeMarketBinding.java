/*
 * Declares the tab bar and pager of the trade market screen and the slot for its
 * TradeMarketViewModel; TradeMarketBindingImpl supplies the views.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelreren.pulsebeating.module.whse.market.TradeMarketViewModel;

public abstract class TradeMarketBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  public TradeMarketViewModel mViewModel;

  public TradeMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
