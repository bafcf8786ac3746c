/*
 * Binds the splash layout, where the root FrameLayout is the only mapped view and no observable
 * field is tracked. invalidateAll sets the dirty mask and schedules a pass. executeBindings only
 * clears that mask, so a pass leaves the views as they were inflated. hasPendingBindings reports
 * whether the mask is still set.
 */
package com.pelreren.pulsebeating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.launch.SplashViewModel;

public class SplashBindingImpl extends SplashBinding {

    // Views
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1;

    public SplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One binding slot is mapped: slot 0, the root FrameLayout. No includes or id-only views
        // are declared.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }

    public SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is ever registered, so onFieldChange has nothing
        // to route.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
        this.splashContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the mask is the whole pass, because no view here takes a value from a
            // variable.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted. Any other id returns false, and a value that is not a
        // SplashViewModel throws ClassCastException.
        if (7 == variableId) {
            setModel((SplashViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(SplashViewModel Model) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
