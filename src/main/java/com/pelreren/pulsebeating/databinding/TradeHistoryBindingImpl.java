/*
 * Binds the trade history screen to a TradeRecordViewModel, whose only bound use here is the
 * included toolbar. mapBindings fills five slots; the stub, refresh layout and list go to the
 * parent, and the toolbar becomes a child binding. Setting the view model or invalidating sets a
 * dirty bit and requests a rebind. executeBindings then passes the model to the toolbar and runs
 * the toolbar's bindings, and the stub's bindings once it is inflated. No observable fields are
 * watched.
 */
package com.pelreren.pulsebeating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.module.whse.market.record.TradeRecordViewModel;

public class TradeHistoryBindingImpl extends TradeHistoryBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{ com.pelreren.pulsebeating.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are found by view id, not by binding tag.
        sViewsWithIds.put(R.id.noData, 2);
        sViewsWithIds.put(R.id.smartrefreshlayout, 3);
        sViewsWithIds.put(R.id.tradeHistory, 4);
    }
    // views
    public final LinearLayout rootLayout;
    public final LayoutToolbarBinding layoutToolbar;
    /**
     * Dirty bits: 0x1 view model, 0x2 full invalidate; starts as -1 until the constructor runs
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public TradeHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TradeHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[2])
            , (SmartRefreshLayout) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.layoutToolbar = (LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.layoutToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the stub's layout be bound through this binding once it is inflated.
        this.noDataStub.setContainingBinding(this);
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
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            // Variable id 7 is the view model; other ids return false.
            setViewModel((TradeRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(TradeRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so no change is ever handled here.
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
        TradeRecordViewModel model = mViewModel;
        // 0x3 covers both bits, so either a new model or a full invalidate reaches the toolbar.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutToolbar.setViewModel(model);
        }
        ViewDataBinding.executeBindingsOn(this.layoutToolbar);
            // getBinding stays null until the stub is inflated, so the empty-state layout is bound
            // only once it exists.
            if (noDataStub.getBinding() != null) {
                ViewDataBinding.executeBindingsOn(noDataStub.getBinding());
            }
    }
}
