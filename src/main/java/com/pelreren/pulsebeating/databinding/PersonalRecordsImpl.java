/*
 * Binds the personal-records layout: it maps the toolbar include, plus a refresh layout, a list
 * and a noData ViewStub located by id, and passes the PersonalRecordsViewModel to the toolbar. No
 * observable fields are watched, so mDirtyFlags carries only 0x1 for a new view model and 0x2 for
 * invalidation, and executeBindings rebinds the toolbar when either is set. The noData stub's own
 * binding is driven only once it exists.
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
import com.pelreren.pulsebeating.module.whse.funfair.record.PersonalRecordsViewModel;

public class PersonalRecordsImpl extends PersonalRecords  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // Views found by id fill slots 2–4, while slot 0 is the root and slot 1 the toolbar
        // include, which gives the five-entry array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartrefreshlayout, 2);
        sViewsWithIds.put(R.id.personRecord, 3);
        sViewsWithIds.put(R.id.noData, 4);
    }
    // views
    public final LayoutToolbarBinding toolbar;
    public final LinearLayout mboundView0;

    public PersonalRecordsImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PersonalRecordsImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: nothing observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[4])
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            );
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the stub proxy to this binding, so a binding later inflated from the stub belongs
        // to it.
        this.noData.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone meets the 0x3 test in executeBindings, so the toolbar is given the
                // model again.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted; other ids return false.
        if (7 == variableId) {
            setViewModel((PersonalRecordsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(PersonalRecordsViewModel ViewModel) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonalRecordsViewModel viewModel = mViewModel;
        // 0x3 means a new view model (0x1) or an invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                this.toolbar.setViewModel(viewModel);
        }
        executeBindingsOn(toolbar);
        // the stub's binding only exists once the stub has been inflated
        if (noData.getBinding() != null) {
            executeBindingsOn(noData.getBinding());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
