/*
 * Binds a FruitRecordViewModel to the record list screen. Its only bound work is handing the model
 * to the included toolbar and running the bindings of the toolbar and, once inflated, of the
 * no-data stub. setViewModel sets bit 0x1 and invalidateAll sets 0x2; either bit, inside the 0x3
 * mask, makes executeBindings pass the model on. No observables are registered.
 */
package com.pelreren.pulsebeating.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.R;

public class FruitRecordBindingImpl extends FruitRecordBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the container, 1 the included toolbar, 2 the refresh layout, 3 the list
        // and 4 the noData stub.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.noData, 4);
    }
    // views
    public final com.pelreren.pulsebeating.databinding.LayoutToolbarBinding toolbar;
    public final android.widget.LinearLayout container;

    public FruitRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FruitRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.toolbar = (com.pelreren.pulsebeating.databinding.LayoutToolbarBinding) bindings[1];
        this.setContainedBinding(this.toolbar);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        // Makes this binding the container of the stub, for the binding created when the stub
        // inflates.
        this.noDataStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 replaces any pending bits. Because 0x2 is inside 0x3, the toolbar
            // receives the model on the next pass.
            this.dirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (this.dirtyFlags != 0) {
                    return true;
                }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.pelreren.pulsebeating.module.whse.fruit.record.FruitRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.pelreren.pulsebeating.module.whse.fruit.record.FruitRecordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are declared, so no change notification is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.pelreren.pulsebeating.module.whse.fruit.record.FruitRecordViewModel ViewModel = viewModel;

        if ((dirtyFlags & 0x3L) != 0) {

            this.toolbar.setViewModel(ViewModel);
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
        // getBinding is null until the stub inflates, so the stub's bindings join the pass only
        // after that point.
        if (this.noDataStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.noDataStub.getBinding());
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
