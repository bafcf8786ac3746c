/*
 * Declares the task center views that callers reach directly: a banner, two task lists with their
 * arrow images, a nested scroll view and an image view named toTopButton. It also holds the model
 * that the layout reads. The constructor only stores what it is given. TaskCenterBindingImpl picks
 * the views out of the mapped bindings array and does all the binding work.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.whse.taskcenter.TaskCenterModel;

public abstract class TaskCenterBinding extends ViewDataBinding {

    public final com.youth.banner.Banner banner;
    public final androidx.recyclerview.widget.RecyclerView dailyTaskList;
    public final ImageView dailyArrow;
    public final ImageView newBeeArrow;
    public final androidx.recyclerview.widget.RecyclerView newBeeTaskList;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final ImageView toTopButton;

    /**
     * Written by TaskCenterBindingImpl.setModel and read at the start of each executeBindings
     * pass. It stays null until a model is set.
     */
    public TaskCenterModel mModel;

    public TaskCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.youth.banner.Banner banner, androidx.recyclerview.widget.RecyclerView dailyTaskList,
        ImageView dailyArrow, ImageView newBeeArrow,
        androidx.recyclerview.widget.RecyclerView newBeeTaskList, androidx.core.widget.NestedScrollView scrollView,
        ImageView toTopButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.dailyTaskList = dailyTaskList;
        this.dailyArrow = dailyArrow;
        this.newBeeArrow = newBeeArrow;
        this.newBeeTaskList = newBeeTaskList;
        this.scrollView = scrollView;
        this.toTopButton = toTopButton;
    }

}
