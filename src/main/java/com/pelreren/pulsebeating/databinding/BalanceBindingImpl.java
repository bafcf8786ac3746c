/*
 * Binds the wallet-balance layout to a BalanceViewModel. The balance text comes from an observed
 * string field in slot 0, so a change there sets bit 0x1 and refreshes only the text. Replacing
 * the view model sets 0x2, which rebinds the text, the three click commands and the toolbar's view
 * model. executeBindings takes and clears the dirty bits under the object lock, refreshes the
 * matching views, and then runs the included toolbar's bindings.
 */
package com.pelreren.pulsebeating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.click.ClickBinder;
import app.command.Command;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.module.whse.wallet.balance.BalanceViewModel;

public class BalanceBindingImpl extends BalanceBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Six slots; the toolbar include lives in the root at index 0, and its binding is stored
        // at index 5.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[] {"layout_toolbar"},
            new int[] {5}, new int[] {R.layout.layout_toolbar});
        // No views are looked up by id, so every slot comes from a tag or the include.
        viewIdMap = null;
    }
    // views
    public final LinearLayout contentLayout;
    public final TextView balanceView;
    public final TextView pickFruitView;
    public final TextView rechargeView;
    public final TextView withdrawView;
    public final LayoutToolbarBinding toolbarBinding;

    /**
     * Bit 0x1 marks a balance change, 0x2 a new view model and 0x4 a full refresh from
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public BalanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    public BalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the balance observable.
        super(bindingComponent, root, 1
        );
        this.toolbarBinding = (LayoutToolbarBinding) bindings[5];
        setContainedBinding(this.toolbarBinding);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.balanceView = (TextView) bindings[1];
        this.balanceView.setTag(null);
        this.pickFruitView = (TextView) bindings[4];
        this.pickFruitView.setTag(null);
        this.rechargeView = (TextView) bindings[2];
        this.rechargeView.setTag(null);
        this.withdrawView = (TextView) bindings[3];
        this.withdrawView.setTag(null);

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
        // Pending bindings in the toolbar child also make this return true.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 lies inside both the 0x7 and 0x6 masks, so the next pass updates the text, the
            // clicks and the toolbar.
            dirtyFlags = 4;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 7 sets the view model; other ids return false without any change.
        if (7 == variableId) {
            setViewModel((BalanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(BalanceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 passes every mask in executeBindings, so all views this binding owns are
            // refreshed.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the balance observable; any other slot returns false.
                return onChangeViewModelBalance((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelBalance(ObservableField<String> Object, int fieldId) {
        // Bit 0x1 alone refreshes the balance text but leaves the click bindings and toolbar
        // untouched.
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
            // Snapshot-and-clear under the lock, so bits set during binding trigger another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String balanceViewModelGetBalanceGet = null;
        Command withdrawClickViewModel = null;
        Command pickFruitClickViewModel = null;
        com.pelreren.pulsebeating.module.whse.wallet.balance.BalanceViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> balanceViewModelGetBalance = null;
        Command rechargeClickViewModel = null;

        if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.balance
                balanceViewModelGetBalance = viewModel.getBalance();
            }
            // Points slot 0 at the current balance field; a null view model registers null and
            // stops listening.
            updateRegistration(0, balanceViewModelGetBalance);


            // Without a view model or field the string stays null, and setText below receives
            // null.
            if (balanceViewModelGetBalance != null) {
                // read viewModel.balance.get()
                balanceViewModelGetBalanceGet = balanceViewModelGetBalance.get();
            }
            // Commands are re-read only with bit 0x2 or 0x4; a balance-only change leaves them
            // null here, and they are not applied either.
            if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.withdrawClick
                            withdrawClickViewModel = viewModel.getWithdrawClick();
                            // read viewModel.pickFruitClick
                            pickFruitClickViewModel = viewModel.getPickFruitClick();
                            // read viewModel.rechargeClick
                            rechargeClickViewModel = viewModel.getRechargeClick();
                        }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Example: after setViewModel, dirtyFlags 0x2 passes both the 0x6 and 0x7 checks,
                // so toolbar, clicks and text all refresh; a balance change (0x1) passes only 0x7.
                this.toolbarBinding.setViewModel(viewModel);


            ClickBinder.bindClick(this.rechargeView, rechargeClickViewModel, false);
            ClickBinder.bindClick(this.pickFruitView, pickFruitClickViewModel, false);
            ClickBinder.bindClick(this.withdrawView, withdrawClickViewModel, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.balanceView, balanceViewModelGetBalanceGet);
        }
        // The toolbar's pending bindings run at the end of each pass.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }
}
