/*
 * Base binding for the order-list screen: it holds the tab strip and view pager taken from the
 * layout, plus the OrderListVieModel field.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.whse.fruit.order.list.OrderListVieModel;

public abstract class OrderListBinding extends ViewDataBinding {
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Written by OrderListBindingImpl.setViewModel() and read once at the start of each
     * executeBindings() pass.
     */
    public OrderListVieModel mViewModel;
    public OrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
