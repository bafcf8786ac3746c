/*
 * Declares the message list binding: a refresh layout wrapping a recycler view, and a
 * ViewStubProxy that holds a view stub until it is inflated. The view model field is assigned
 * through the implementing class's setter and handed on to the toolbar there.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelreren.pulsebeating.module.mine.message.MessagesViewModel;

public abstract class MessagesBinding extends ViewDataBinding {
    public MessagesViewModel mViewModel;
    public final ViewStubProxy toolbarStub;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public MessagesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewStubProxy toolbarStub, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarStub = toolbarStub;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
