/*
 * Binds a screen whose only bound part is an included toolbar: the CommonRichTextViewModel set
 * here is passed on to the toolbar binding. There are no observable fields. So bits in mDirtyFlags
 * come only from setViewModel (0x1) and invalidateAll (0x2). executeBindings forwards the model
 * whenever either bit is set, then runs the toolbar's own bindings.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import com.pelreren.pulsebeating.R;

public class CommonRichTextBindingImpl extends CommonRichTextBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: slot 0, the root layout, includes layout_toolbar into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(
            0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    public final com.pelreren.pulsebeating.databinding.LayoutToolbarBinding mboundView01;
    public final android.widget.LinearLayout rootLayout;
    // dirty flags of pending bindings
    public long mDirtyFlags = -1;

    public CommonRichTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CommonRichTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView01 = (com.pelreren.pulsebeating.databinding.LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 overlaps the 0x3 mask in executeBindings, so a full invalidation forwards the model to
     * the toolbar again even if it has not changed.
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
        // Pending work in the toolbar counts as pending here too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is taken, as the view model. Other ids return false, and a value of
        // the wrong type fails the cast.
        if (7 == variableId) {
            setViewModel((com.pelreren.pulsebeating.module.common.agreement.CommonRichTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 makes the next pass hand this model, possibly null, to the toolbar.
     */
    public void setViewModel(com.pelreren.pulsebeating.module.common.agreement.CommonRichTextViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the bits under the lock. If 0x1 or 0x2 was set, it passes the current model
     * to the toolbar, then runs the toolbar's pending bindings in the same pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelreren.pulsebeating.module.common.agreement.CommonRichTextViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setViewModel(viewModel);
        }
        executeBindingsOn(mboundView01);
    }
}
