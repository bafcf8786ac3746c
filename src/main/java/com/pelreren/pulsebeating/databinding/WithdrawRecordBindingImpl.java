/*
 * Binds the withdraw-record screen, which registers no observable fields, so a change in the view
 * model's data never triggers a pass here. The only work is to pass the view model to the included
 * toolbar and then run the bindings of the toolbar and of the empty-data stub, if it has been
 * inflated. There are two dirty bits: 0x1 is set by setViewModel and 0x2 by invalidateAll. Either
 * one makes the next executeBindings hand the view model to the toolbar.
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
import com.pelreren.pulsebeating.module.whse.wallet.balance.withdraw.record.WithdrawRecordViewModel;

public class WithdrawRecordBindingImpl extends WithdrawRecordBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: slot 0 is the root LinearLayout, 1 the toolbar include, 2 refreshLayout, 3
        // recyclerView and 4 the noData ViewStub.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.noData, 4);
    }
    // views
    public final LayoutToolbarBinding toolbar;
    public final LinearLayout mboundView0;

    public WithdrawRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public WithdrawRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0, nothing is ever registered, so onFieldChange has nothing
        // to handle and returns false.
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[4])
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            );
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties any binding created when the stub inflates to this binding.
        noDataStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing a pending 0x1; the mask tested in
                // executeBindings covers both bits.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted as the view model; any other id returns false.
        if (7 == variableId) {
            setViewModel((WithdrawRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(WithdrawRecordViewModel ViewModel) {
        this.mviewModel = ViewModel;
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



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        WithdrawRecordViewModel viewModel = mviewModel;



        // 0x3 is true after either setViewModel or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            // execute toolbar.setViewModel(viewModel)
            toolbar.setViewModel(viewModel);
        }
        executeBindingsOn(toolbar);
        // getBinding is null until the stub has been inflated into a layout with a binding; only
        // then are that binding's pending bindings run.
        if (noDataStub.getBinding() != null) {
            executeBindingsOn(noDataStub.getBinding());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
