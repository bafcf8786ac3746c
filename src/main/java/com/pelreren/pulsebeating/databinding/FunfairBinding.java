/*
 * Base type for the funfair screen binding. It holds the FunfairViewModel variable and views
 * passed in by a subclass constructor, among them a notice flipper, a SwipeRefreshLayout and two
 * text views.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.whse.funfair.FunfairViewModel;

public abstract class FunfairBinding extends ViewDataBinding {

    public FunfairViewModel viewModel;
    public final com.pelreren.pulsebeating.widget.FunfairNoticeFlipperView noticeFlipper;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final android.widget.TextView firstTextView;
    public final android.widget.TextView secondTextView;

    public FunfairBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout firstLayout
        , android.widget.ImageView firstImage
        , android.widget.ImageView helpImage
        , android.widget.LinearLayout secondFruitLayout
        , android.widget.LinearLayout secondFruitRecordLayout
        , android.widget.LinearLayout historyLayout
        , android.widget.LinearLayout leaderLayout
        , android.widget.LinearLayout giftLayout
        , com.pelreren.pulsebeating.widget.FunfairNoticeFlipperView noticeFlipper
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.TextView firstTagView
        , android.widget.TextView firstTextView
        , android.widget.TextView secondTextView
        ) {
        // Of the thirteen view arguments, only noticeFlipper, refreshLayout, firstTextView and
        // secondTextView are stored in fields.
        super(bindingComponent, root, localFieldCount);
        this.noticeFlipper = noticeFlipper;
        this.refreshLayout = refreshLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}
