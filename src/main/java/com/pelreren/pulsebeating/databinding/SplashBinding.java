/*
 * Binding for a splash layout with no view model: it exposes only the FrameLayout container that a
 * subclass passes in.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SplashBinding extends ViewDataBinding {
    public final FrameLayout splashContainer;

    public SplashBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout splashContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashContainer = splashContainer;
    }
}
