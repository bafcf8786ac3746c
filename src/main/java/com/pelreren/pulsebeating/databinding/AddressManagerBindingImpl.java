/*
 * Binds the address-manager layout to an AddressManagerViewModel. The constructor casts views out
 * of the array from mapBindings, then calls invalidateAll to schedule the first pass. Setting the
 * view model, or a change in its observed noData flag, sets bits in dirtyFlags and requests a
 * rebind. executeBindings then reads and clears those bits to decide which views to refresh. The
 * background colour follows noData, and the add button gets the view model's click command. The
 * included toolbar and, once inflated, the no-data stub are bound in the same pass.
 */
package com.pelreren.pulsebeating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickBinder;
import app.command.Command;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.module.mine.addr.AddressManagerViewModel;

public class AddressManagerBindingImpl extends AddressManagerBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Six slots in the bindings array; the toolbar include sits inside the view at index 1,
        // and its binding is stored at index 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(1, new String[] {"layout_toolbar"},
            new int[] {3}, new int[] {R.layout.layout_toolbar});
        viewIdMap = new SparseIntArray();
        // Views located by id rather than by tag land at these indexes, which the second
        // constructor casts to the stub and the list.
        viewIdMap.put(R.id.noData, 4);
        viewIdMap.put(R.id.recyclerView, 5);
    }
    // views
    public final NestedScrollView scrollView;
    public final LinearLayout contentLayout;
    public final LayoutToolbarBinding toolbarBinding;
    public final Button addressButton;

    /**
     * Bit 0x1 marks a noData change, 0x2 a new view model and 0x4 a full refresh; the starting
     * value of -1 holds until the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1L;

    public AddressManagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    public AddressManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the noData observable, is watched through updateRegistration slot 0.
        super(bindingComponent, root, 1
              , new ViewStubProxy((ViewStub) bindings[4])
              , (RecyclerView) bindings[5]
        );
        this.scrollView = (NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.toolbarBinding = (LayoutToolbarBinding) bindings[3];
        // Registers the toolbar's binding as a child of this one.
        setContainedBinding(this.toolbarBinding);
        this.addressButton = (Button) bindings[2];
        this.addressButton.setTag(null);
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
        // Pending work in the included toolbar also counts, so this reports true while the child
        // still has bindings to run.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 falls inside both the 0x7 and the 0x6 masks, so the next pass runs every branch of
            // executeBindings.
            dirtyFlags = 4;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id changes nothing and returns false.
        if (7 == variableId) {
            setViewModel((AddressManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(AddressManagerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 passes the 0x6 checks (toolbar and button click) as well as the 0x7 checks
            // (noData and background).
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the noData observable registered in executeBindings; every other slot
                // returns false.
                return onChangeViewModelNoData((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelNoData(ObservableBoolean Object, int fieldId) {
        // Only field id 0 is handled; bit 0x1 makes the next pass recompute the background without
        // re-reading the click command, and returning true lets the framework request that pass.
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
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int noDataViewColorView0 = 0;
        boolean noDataGet = false;
        Command addAddressClickAddressViewModel = null;
        com.pelreren.pulsebeating.module.mine.addr.AddressManagerViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean noData = null;

        if ((dirtyFlags & 0x7L) != 0) {



            // The click command is re-read only when bit 0x2 or 0x4 is set; a noData change alone
            // (0x1) skips it.
            if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.addAddressClick
                            addAddressClickAddressViewModel = viewModel.getAddAddressClick();
                        }
            }
            if (viewModel != null) {
                // read viewModel.noData
                noData = viewModel.getNoData();
            }
            // Points slot 0 at the current noData observable; with a null view model it registers
            // null, so no noData changes are observed.
            updateRegistration(0, noData);


            // A missing view model or observable leaves noDataGet false, which selects white
            // below.
            if (noData != null) {
                // read viewModel.noData.get()
                noDataGet = noData.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(noDataGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read viewModel.noData.get() ? @color/bg_normal : @color/white
            noDataViewColorView0 = ViewDataBinding.getColorFromResource(this.contentLayout, noDataGet ? R.color.bg_normal : R.color.white);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: noData true gives a drawable of bg_normal; false, or no observable, gives
            // white.
            ViewBindingAdapter.setBackground(this.contentLayout, Converters.convertColorToDrawable(noDataViewColorView0));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Hands the same view model to the toolbar binding, which schedules its own
                // update.
                this.toolbarBinding.setViewModel(viewModel);


            // When the view model is null, the command passed here is null as well.
            ClickBinder.bindClick(this.addressButton, addAddressClickAddressViewModel, false);
        }
        // Runs the toolbar's pending bindings now, within this pass.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        // The stub has a binding only after it is inflated; until then nothing is run for it.
        if (noDataStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(noDataStub.getBinding());
        }
    }
}
