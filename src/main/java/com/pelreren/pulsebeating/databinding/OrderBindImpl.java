package com.pelreren.pulsebeating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.module.whse.fruit.order.list.OrderViewModel;

public class OrderBindImpl extends OrderBind {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 is the list and slot 2 the noData stub. Slot 0 is the root refresh layout, three
     * slots in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycleView, 1);
        sViewsWithIds.put(R.id.noData, 2);
    }

    public long mDirtyFlags = -1L;

    public OrderBindImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean a(int variableId, Object variable) {
        boolean variableSet;
        // 7 is the binding id of the viewModel variable
        if (7 == variableId) {
            setViewModel((OrderViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void g() {
        synchronized (this) {
            // 0x2 is the only flag used here; a() clears all flags without testing any.
            mDirtyFlags = 0x2L;
        }
        h();
    }

    @SuppressWarnings("rawtypes")
    public OrderBindImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // 0 observed fields, so b() has nothing to route and always returns false.
        super(bindingComponent, root, 0, new ViewStubProxy((ViewStub) views[2]),
                (RecyclerView) views[1],
                (SmartRefreshLayout) views[0]
        );
        viewStubProxy.a(this);
        this.refreshLayout.setTag(null);
        a(root);
        g();
    }

    @Override
    public void a() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // the no-data stub binding is executed only once it has been inflated
        if (this.viewStubProxy.a() != null) {
            ViewDataBinding.d(this.viewStubProxy.a());

        }
    }

    /**
     * Nothing is stored, so binding variable 7 leaves the views unchanged.
     */
    public void setViewModel(OrderViewModel viewModel) {
    }

    @Override
    public boolean b(int localFieldId, Object observable, int fieldId) {

        return false;
    }
}
