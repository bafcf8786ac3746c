/*
 * Binds a layout made of an included toolbar and a RecyclerView to a DongShopViewModel. The list
 * view is found by id and handed to the parent class. No observable fields are watched, so the
 * only work in executeBindings is to give the toolbar the view model after setViewModel or
 * invalidateAll, then run the toolbar's own bindings. The dirty bits are read and cleared under
 * the lock, so a change made during a pass is kept for the next one.
 */
package com.pelreren.pulsebeating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.module.whse.shop.DongShopViewModel;

public class DongdongVipShopBindingImpl extends DongdongVipShopBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root is at 0, the included toolbar at 1, and the list at 2, found by
        // its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vip_package_listview, 2);
    }

    public final LinearLayout rootLayout;
    public final LayoutToolbarBinding toolbar;
    /**
     * Bit 1 means a new view model and bit 2 a full invalidation. invalidateAll replaces the -1
     * start value in the constructor.
     */
    public long mDirtyFlags = -1L;

    public DongdongVipShopBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DongdongVipShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2]);
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            setViewModel((DongShopViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(DongShopViewModel viewModel) {
        this.viewModel = viewModel;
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
        DongShopViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 3L) != 0) {
            this.toolbar.setViewModel(viewModel);
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
