/*
 * Declares the abstract warehouse-screen binding, holding the views passed to its constructor and
 * a WhseViewModel field that WarehouseBindingImpl.setViewModel fills and executeBindings reads.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelreren.pulsebeating.module.whse.WhseViewModel;

public abstract class WarehouseBinding extends ViewDataBinding {
        public final ImageView avatarImage;
        public final TextView idText;
        public final TextView nameText;
        public final SwipeRefreshLayout refreshLayout;
        public final RecyclerView recyclerView;
        public WhseViewModel viewModel;

/**
 * _localFieldCount goes to ViewDataBinding unchanged, and each view argument is stored as is in
 * its final field.
 */
public WarehouseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageView avatarImage
        ,TextView idText
        ,TextView nameText
        ,SwipeRefreshLayout refreshLayout
        ,RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.idText = idText;
        this.nameText = nameText;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        }
}
