/*
 * Binds the web screen by passing its CommonWebViewModel to the included toolbar binding. Nothing
 * else is bound and there are no observable fields, so only setViewModel (bit 0x1) and
 * invalidateAll (bit 0x2) mark work. executeBindings forwards the model when either bit is set,
 * then runs the toolbar's bindings in the same pass.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.module.common.web.CommonWebViewModel;

public class CommonWebBindingImpl extends CommonWebBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: slot 0, the root, includes layout_toolbar into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(
            0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    public final com.pelreren.pulsebeating.databinding.LayoutToolbarBinding mboundView01;
    // dirty flags of pending bindings
    public long mDirtyFlags = -1;

    public CommonWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Zero observable slots. Slot 0, the root layout, is stored by the parent class as rootLayout,
     * and slot 1 is the toolbar binding.
     */
    public CommonWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView01 = (com.pelreren.pulsebeating.databinding.LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 overlaps the 0x3 mask in executeBindings, so this re-forwards the model and also
     * invalidates the toolbar.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted, as the view model; other ids return false.
        if (7 == variableId) {
            setViewModel((CommonWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(CommonWebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Always false, because nothing was registered through updateRegistration.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the bits under the lock, then hands the current model, possibly null, to
     * the toolbar whenever 0x1 or 0x2 was set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonWebViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setViewModel(viewModel);
        }
        executeBindingsOn(mboundView01);
    }
}
