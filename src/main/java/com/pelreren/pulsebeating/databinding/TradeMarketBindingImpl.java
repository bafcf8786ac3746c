/*
 * Binds the trade market screen to a TradeMarketViewModel, used here only by the included toolbar.
 * Four slots are mapped: the root, the toolbar binding, and the tab layout and pager found by id.
 * Setting the view model or invalidating sets a dirty bit and requests a rebind. executeBindings
 * then forwards the model to the toolbar and runs the toolbar's bindings. No observable fields are
 * watched, so onFieldChange never reports a change.
 */
package com.pelreren.pulsebeating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.module.whse.market.TradeMarketViewModel;

public class TradeMarketBindingImpl extends TradeMarketBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{ com.pelreren.pulsebeating.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    public final LinearLayout rootLayout;
    public final LayoutToolbarBinding layoutToolbar;
    /**
     * Dirty bits: 0x1 view model, 0x2 full invalidate; starts as -1 until invalidateAll in the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    public TradeMarketBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TradeMarketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        this.layoutToolbar = (LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.layoutToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, since 0x2 alone falls in the 0x3 mask that rebinds the
                // toolbar.
                mDirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as pending for this screen.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is the view model; other ids return false.
        if (7 == variableId) {
            setViewModel((TradeMarketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(TradeMarketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock so bits set during binding schedule a new pass.
            mDirtyFlags = 0;
        }
        // model
        TradeMarketViewModel model = mViewModel;
        // Either a new model or a full invalidate hands the model to the toolbar.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutToolbar.setViewModel(model);
        }
        ViewDataBinding.executeBindingsOn(this.layoutToolbar);
    }
}
