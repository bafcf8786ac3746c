/*
 * Binds the order-list screen, whose only bound behaviour is passing the OrderListVieModel to the
 * included toolbar. setViewModel() sets bit 0x1 and invalidateAll() sets the full-refresh bit 0x2.
 * Either bit makes the next executeBindings() pass hand the model to the toolbar, and the
 * toolbar's own bindings then run on every pass.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.pelreren.pulsebeating.R;

public class OrderListBindingImpl extends OrderListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 slots: the root at 0, the toolbar include at 1, and the two id-only views at 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        // The layout id viewPage is what fills the viewPager field through slot 3.
        sViewsWithIds.put(R.id.viewPage, 3);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public final com.pelreren.pulsebeating.databinding.LayoutToolbarBinding layoutToolbar;

    /**
     * The constructor's invalidateAll() replaces this all-ones value with 0x2.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills the 4-slot array that the next constructor casts into the tab strip, view
     * pager and toolbar.
     */
    public OrderListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public OrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange(int, Object, int) always returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.layoutToolbar = (com.pelreren.pulsebeating.databinding.LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.layoutToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the toolbar field already exists when invalidateAll() invalidates it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and 0x1 is a new view model. executeBindings() acts
                // when either is set.
                mDirtyFlags = 0x2L;
        }
        this.layoutToolbar.invalidateAll();
        // Schedules a pass rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The toolbar is asked only when this binding itself has no bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelreren.pulsebeating.module.whse.fruit.order.list.OrderListVieModel viewModel = mViewModel;

        // 0x3 matches either a new view model or a full refresh; example: a lone setViewModel()
        // leaves 0x1, and 0x1 & 0x3 != 0.
        if ((dirtyFlags & 0x3L) != 0) {
            layoutToolbar.setViewModel(viewModel);
        }
        // Runs every pass, so the toolbar's own pending changes are applied even when this binding
        // had no bits set.
        executeBindingsOn(layoutToolbar);
    }
    /**
     * Stores the model and marks 0x1 so the next pass hands it to the toolbar. Variable id 7 must
     * match setVariable(int, Object).
     */
    public void setViewModel(com.pelreren.pulsebeating.module.whse.fruit.order.list.OrderListVieModel ViewModel) {
            this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.pelreren.pulsebeating.module.whse.fruit.order.list.OrderListVieModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than 7, so the caller knows the variable was not
            // taken.
            return variableSet;
    }

}
