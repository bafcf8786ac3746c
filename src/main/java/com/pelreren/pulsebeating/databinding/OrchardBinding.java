/*
 * Base binding for the orchard layout: it holds the typed view references and the OrchardViewModel
 * variable. The binding logic lives in OrchardBindingImpl, which casts slots of its views array
 * and passes them into this constructor.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelreren.pulsebeating.module.orchard.OrchardViewModel;
import com.pelreren.pulsebeating.widget.NoticeFlipperView;
import com.pelreren.pulsebeating.widget.StickyScrollView;

public abstract class OrchardBinding extends ViewDataBinding {

    // variables
    public OrchardViewModel mViewModel;
    public final ImageView ivAvatar;
    public final ImageView ivTopping;
    public final ImageView ivWindmill;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final StickyScrollView scrollView;
    public final TabLayout tabLayout;
    public final TextView filterText;

    /**
     * Arguments are positional, so a subclass must pass each view in exactly this order.
     * _localFieldCount tells the base class how many observables may be registered;
     * OrchardBindingImpl passes 4.
     */
    public OrchardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          ImageView ivAvatar,
                          ImageView ivHouse,
                          ImageView ivTopping,
                          ImageView ivWindmill,
                          NoticeFlipperView mFlipperView1,
                          NoticeFlipperView mFlipperView2,
                          RecyclerView recyclerView,
                          SmartRefreshLayout refreshLayout,
                          StickyScrollView scrollView,
                          TabLayout tabLayout,
                          TextView filterText
                          ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivTopping = ivTopping;
        this.ivWindmill = ivWindmill;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.filterText = filterText;

    }

}
