/*
 * Declares the profile screen binding's views. The constructor receives twelve views, including
 * arrows, icons, labels and a swipe refresh layout. It keeps four of them as fields: the avatar
 * image, the name and sign texts, and the refresh layout. The view model field sits alongside them
 * for the implementing class to set.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelreren.pulsebeating.module.mine.MineViewModel;

public abstract class MineBinding extends ViewDataBinding {
    public MineViewModel mViewModel;
    public final ImageView avatarView;
    public final TextView nameText;
    public final TextView signText;
    public final SwipeRefreshLayout refreshLayout;
    public MineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView dataArrow, ImageView actionMsg, ImageView avatarView, ImageView actionSettings
        , ImageView actionHelp, TextView nameText, ImageView historyArrow, TextView labelFeedback
        , ImageView feedbackArrow, ImageView vipIcon, TextView signText, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.signText = signText;
        this.refreshLayout = refreshLayout;
    }
}
