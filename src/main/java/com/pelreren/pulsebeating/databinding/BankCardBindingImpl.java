/*
 * Binds the bank-card layout, where the included toolbar is the only bound view. The
 * BankCardViewModel set here is handed to the toolbar whenever bit 0x1 (new view model) or 0x2
 * (full refresh) is dirty. The list found by id is passed to the base constructor, and no
 * observable fields are watched. Each pass clears the flags under the lock before binding, then
 * runs the toolbar's own bindings.
 */
package com.pelreren.pulsebeating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.module.user.manager.bank.BankCardViewModel;

public class BankCardBindingImpl extends BankCardBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Three slots: the root at 0, the toolbar binding at 1 (included in the root), and the
        // list at 2, found by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[] {"layout_toolbar"},
            new int[] {1}, new int[] {R.layout.layout_toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.bankListView, 2);
    }
    // views
    public final LinearLayout contentLayout;
    public final LayoutToolbarBinding toolbarBinding;

    /**
     * Bit 0x1 marks a new view model and 0x2 a full refresh.
     */
    public long dirtyFlags = -1L;

    public BankCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    public BankCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is read.
        super(bindingComponent, root, 0
              , (RecyclerView) bindings[2]
        );
        this.toolbarBinding = (LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.toolbarBinding);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);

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
        // A toolbar with pending bindings keeps this reporting true.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 passes the 0x3 mask, so the first pass sends the view model, even a null one, to
            // the toolbar.
            dirtyFlags = 2;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 7 is accepted; other ids return false.
        if (7 == variableId) {
            setViewModel((BankCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(BankCardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so every slot returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.pelreren.pulsebeating.module.user.manager.bank.BankCardViewModel viewModel = this.viewModel;

        // Either dirty bit rebinds the toolbar; with no bits set, only its own pending bindings
        // run below.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbarBinding.setViewModel(viewModel);
        }
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }
}
