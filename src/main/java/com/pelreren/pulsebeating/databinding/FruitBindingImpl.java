/*
 * Binds a FruitViewModel to the fruit screen. setViewModel stores the model, sets bit 0x1 and
 * requests a rebind. executeBindings then reads the model's pickClick and publishClick commands,
 * attaches them to the pick and publish text views through ClickBinder, and hands the model to the
 * included toolbar. No observables are registered, so only a new model (0x1) or invalidateAll
 * (0x2) leads to a refresh.
 */
package com.pelreren.pulsebeating.databinding;

import app.click.ClickBinder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.command.Command;

import com.pelreren.pulsebeating.R;

public class FruitBindingImpl extends FruitBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the container, 1 the publish view, 2 the pick view, 3 the included
        // toolbar, and 4 the RecyclerView, which is located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0,
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    public final com.pelreren.pulsebeating.databinding.LayoutToolbarBinding toolbar;
    public final android.widget.LinearLayout container;
    public final android.widget.TextView publishView;
    public final android.widget.TextView pickView;

    public FruitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FruitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, because nothing in the model is observed; onFieldChange
        // therefore always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.toolbar = (com.pelreren.pulsebeating.databinding.LayoutToolbarBinding) bindings[3];
        this.setContainedBinding(this.toolbar);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.publishView = (android.widget.TextView) bindings[1];
        this.publishView.setTag(null);
        this.pickView = (android.widget.TextView) bindings[2];
        this.pickView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 lies inside the 0x3 mask, so a full invalidation rebinds the clicks and the
            // toolbar just as a new model does.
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
        // Only id 7 is applied; an object for that id that is not a FruitViewModel throws
        // ClassCastException.
        if (7 == variableId) {
            setViewModel((com.pelreren.pulsebeating.module.whse.fruit.FruitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.pelreren.pulsebeating.module.whse.fruit.FruitViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.pelreren.pulsebeating.module.whse.fruit.FruitViewModel ViewModel = viewModel;
        // viewModelPickClick
        Command ViewModelPickClick = null;
        // viewModelPublishClick
        Command ViewModelPublishClick = null;

        // With a null model, both commands stay null and are still passed to bindClick for each
        // view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.pickClick
                    ViewModelPickClick = ViewModel.getPickClick();
                    // read viewModel.publishClick
                    ViewModelPublishClick = ViewModel.getPublishClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.toolbar.setViewModel(ViewModel);
            ClickBinder.bindClick(this.publishView, ViewModelPublishClick, false);
            ClickBinder.bindClick(this.pickView, ViewModelPickClick, false);
        }
        // The toolbar's bindings run at the end of every pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
