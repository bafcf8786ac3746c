/*
 * Binds a layout of an included toolbar, a SmartRefreshLayout, a RecyclerView and a ViewStub to a
 * DongBRecordViewModel. The constructor maps the inflated views into a five-slot array, hands the
 * refresh layout, list and stub to the parent class, and then marks everything dirty. setViewModel
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then reads and
 * clears those bits under the lock, passes the view model to the toolbar binding, and runs the
 * toolbar binding and any inflated stub binding.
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
import com.pelreren.pulsebeating.module.whse.wallet.dongb.record.DongBRecordViewModel;

public class DongBRecordBindingImpl extends DongBRecordBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: the root is at 0 and the included toolbar at 1. The refresh layout, list and
        // no-data stub sit at 2 to 4 and are found by their ids through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.noData, 4);
    }

    public final LinearLayout rootLayout;
    public final LayoutToolbarBinding toolbar;
    /**
     * Bit 1 means a new view model and bit 2 a full invalidation. The -1 start value is replaced
     * when invalidateAll runs at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    public DongBRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DongBRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, new ViewStubProxy((ViewStub) bindings[4]), (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2]);
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Once the stub is inflated, the binding created from it has this binding as its parent.
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((DongBRecordViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(DongBRecordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DongBRecordViewModel viewModel = this.mViewModel;
        // Mask 3 covers both bits, so the toolbar gets the view model after setViewModel and after
        // a full invalidation.
        if ((dirtyFlags & 3L) != 0) {
            this.toolbar.setViewModel(viewModel);
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
        // The stub has a binding only after it has been inflated, so that binding runs only then.
        if (this.viewStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.viewStub.getBinding());
        }
    }
}
