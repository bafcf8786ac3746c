/*
 * Abstract base for data binding on the address-manager screen. It keeps the no-data stub proxy
 * and the list view that a subclass passes in as final fields, plus a view model slot.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreren.pulsebeating.module.mine.addr.AddressManagerViewModel;

public abstract class AddressManagerBinding extends ViewDataBinding {

    public final ViewStubProxy noDataStub;

    public final RecyclerView recyclerView;

    /**
     * The subclass's setViewModel fills this field and marks the binding dirty; assigning the
     * field directly schedules no rebind.
     */
    public AddressManagerViewModel viewModel;

    public AddressManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewStubProxy noDataStub, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataStub = noDataStub;
        this.recyclerView = recyclerView;
    }
}
