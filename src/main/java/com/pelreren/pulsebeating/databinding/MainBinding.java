/*
 * Declares the main screen binding for a layout with a bottom navigation bar and a content frame;
 * only the bottom bar is kept as a field.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.widget.BottomNavBar;

public abstract class MainBinding extends ViewDataBinding {
    public final BottomNavBar bottomNavBar;
    public MainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomNavBar bottomNavBar, FrameLayout flContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavBar = bottomNavBar;
    }
}
