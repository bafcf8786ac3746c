/*
 * Base type for the fruit screen binding. It holds the FruitViewModel variable and the
 * RecyclerView passed in by the subclass constructor.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.whse.fruit.FruitViewModel;

public abstract class FruitBinding extends ViewDataBinding {

    /**
     * Assigned by the subclass's setViewModel, which also schedules a rebind.
     */
    public FruitViewModel viewModel;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public FruitBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
