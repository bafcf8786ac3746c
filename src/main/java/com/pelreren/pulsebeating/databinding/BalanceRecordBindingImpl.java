/*
 * Binds the balance-record layout, where the included toolbar is the only view fed from the
 * BalanceRecordViewModel. The refresh layout, list and no-data stub are exposed through the base
 * class for other code to drive. No observable is watched, so the only dirty bits are 0x1 for a
 * new view model and 0x2 for a full refresh. Either bit makes the next pass hand the view model to
 * the toolbar. Each pass also runs the toolbar's bindings and, once the stub is inflated, the
 * stub's.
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
import com.pelreren.pulsebeating.module.whse.wallet.balance.record.BalanceRecordViewModel;

public class BalanceRecordBindingImpl extends BalanceRecordBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Five slots; the toolbar include in the root at index 0 binds at index 1, and views found
        // by id fill indexes 2 to 4.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[] {"layout_toolbar"},
            new int[] {1}, new int[] {R.layout.layout_toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.refreshLayout, 2);
        viewIdMap.put(R.id.recyclerView, 3);
        viewIdMap.put(R.id.noData, 4);
    }
    // views
    public final LinearLayout contentLayout;
    public final LayoutToolbarBinding toolbarBinding;

    /**
     * Bit 0x1 marks a new view model and 0x2 a full refresh; -1 holds until invalidateAll sets 2.
     */
    public long dirtyFlags = -1L;

    public BalanceRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    public BalanceRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange below has no slot to handle.
        super(bindingComponent, root, 0
              , new ViewStubProxy((ViewStub) bindings[4])
              , (RecyclerView) bindings[3]
              , (SmartRefreshLayout) bindings[2]
        );
        this.toolbarBinding = (LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.toolbarBinding);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        // Ties the stub's binding, once it is inflated, back to this binding.
        noDataStub.setContainingBinding(this);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is the full-refresh bit, which the 0x3 mask in executeBindings accepts.
            dirtyFlags = 2;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((BalanceRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(BalanceRecordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 also passes the 0x3 mask, so a new view model reaches the toolbar on the
            // next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this returns false for every slot.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock before any view is touched.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.pelreren.pulsebeating.module.whse.wallet.balance.record.BalanceRecordViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbarBinding.setViewModel(viewModel);
        }
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        // The stub's binding exists only after inflation.
        if (noDataStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(noDataStub.getBinding());
        }
    }
}
