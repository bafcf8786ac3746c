/*
 * Base type for a layout binding that exposes a RecyclerView and a SmartRefreshLayout along with a
 * FrientViewModel variable; an implementing class supplies the views through the constructor and
 * does the binding.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelreren.pulsebeating.module.whse.invite.FrientViewModel;

public abstract class FriendBinding extends ViewDataBinding {
    // views
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;




    // viewmodel
    public FrientViewModel viewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observables the implementing binding can
     * watch.
     */
    public FriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;

    }


}
