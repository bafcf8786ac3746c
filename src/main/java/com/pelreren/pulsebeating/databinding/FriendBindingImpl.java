/*
 * Binds a FrientViewModel to the friend-list screen, which has a root container, a no-data panel,
 * an included toolbar binding, and a RecyclerView and SmartRefreshLayout handed to the base class.
 * setViewModel and changes to the model's nodata ObservableBoolean set bits in dirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock, re-reads
 * nodata, sets the no-data panel's visibility and passes the model to the toolbar. Bit 0x1 marks a
 * nodata change, 0x2 a new model and 0x4 a full invalidation.
 */
package com.pelreren.pulsebeating.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.R;

public class FriendBindingImpl extends FriendBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five view slots are mapped. Slot 0, the root container, includes layout_toolbar, and
        // that include's binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0,
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        // Views that only carry an id get fixed slots: the refresh layout in 3 and the list in 4.
        // The constructor passes both to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.friendListView, 4);
    }
    // views
    public final android.widget.LinearLayout container;
    public final android.widget.LinearLayout noDataView;
    public final com.pelreren.pulsebeating.databinding.LayoutToolbarBinding toolbar;

    public FriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, for the nodata observable tracked under id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.toolbar = (com.pelreren.pulsebeating.databinding.LayoutToolbarBinding) bindings[2];
        this.setContainedBinding(this.toolbar);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.noDataView = (android.widget.LinearLayout) bindings[1];
        this.noDataView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pushes the initial state.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The bits are assigned rather than OR-ed, so 0x4 replaces any pending bits. 0x4 lies
            // inside both masks used in executeBindings (0x7 and 0x6), so every view is refreshed.
            this.dirtyFlags = 0x4L;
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
        // Only variable id 7 is applied. Any other id returns false, and an object of the wrong
        // type for id 7 throws ClassCastException.
        if (7 == variableId) {
            setViewModel((com.pelreren.pulsebeating.module.whse.invite.FrientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.pelreren.pulsebeating.module.whse.invite.FrientViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside both 0x7 and 0x6, so a new model re-reads nodata and is also
            // passed to the toolbar.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nodata observable registered in executeBindings. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onNodataChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onNodataChanged(androidx.databinding.ObservableBoolean ObservableNodata, int fieldId) {
        // Only field id 0 sets bit 0x1. Because 0x1 is outside the 0x6 mask, a nodata flip updates
        // the panel without passing the model to the toolbar again.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a change that arrives while
            // views are being updated sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.pelreren.pulsebeating.module.whse.invite.FrientViewModel ViewModel = viewModel;
        // viewModelNodata
        androidx.databinding.ObservableBoolean ViewModelNodata = null;
        // viewModelNodataGet
        boolean ViewModelNodataGet = false;
        // viewModelNodataGetViewGONEViewVISIBLE
        int ViewModelNodataGetViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.nodata
                    ViewModelNodata = ViewModel.getNodata();
                }
                // Registers the current observable under local field 0, or null when there is no
                // model, so later changes come back through onFieldChange.
                updateRegistration(0, ViewModelNodata);


                if (ViewModelNodata != null) {
                    // read viewModel.nodata.get()
                    ViewModelNodataGet = ViewModelNodata.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(ViewModelNodataGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.nodata.get() ? View.GONE : View.VISIBLE
                ViewModelNodataGetViewGONEViewVISIBLE = ((ViewModelNodataGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only for bits 0x2 or 0x4, so a bare nodata change leaves the toolbar's model
            // alone.
            this.toolbar.setViewModel(ViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.noDataView.setVisibility(ViewModelNodataGetViewGONEViewVISIBLE);
        }
        // The toolbar's own pending bindings are flushed at the end of every pass, whatever bits
        // were set.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
