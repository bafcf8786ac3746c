/*
 * Binds the order list layout, which observes no fields. setVariable accepts the view-model id 7,
 * and executeBindings only clears the dirty flags. It then forwards the pass to the noData stub's
 * binding once that stub has been inflated. The constructor hooks the stub proxy to this binding
 * and calls invalidateAll so the first pass runs.
 */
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
     * Slot 1 holds the list and slot 2 the noData stub; slot 0 is the root SmartRefreshLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycleView, 1);
        sViewsWithIds.put(R.id.noData, 2);
    }

    /**
     * Starting at -1 marks the binding as pending until the first pass clears it.
     */
    public long mDirtyFlags = -1L;

    public OrderBindImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots cover indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag used here; executeBindings() clears all flags without testing
            // any.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @SuppressWarnings("rawtypes")
    public OrderBindImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // 0 observed fields, so onFieldChange has nothing to route and always returns false.
        super(bindingComponent, root, 0, new ViewStubProxy((ViewStub) views[2]),
                (RecyclerView) views[1],
                (SmartRefreshLayout) views[0]
        );
        // Gives the proxy this binding as its parent, so a binding made when the stub inflates can
        // be returned by getBinding() in executeBindings.
        viewStubProxy.setContainingBinding(this);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // the no-data stub binding is executed only once it has been inflated
        if (this.viewStubProxy.getBinding() != null) {
            // executeBindingsOn runs the stub's pending bindings as part of this pass.
            executeBindingsOn(this.viewStubProxy.getBinding());

        }
    }

    public void setViewModel(OrderViewModel viewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {

        return false;
    }
}
