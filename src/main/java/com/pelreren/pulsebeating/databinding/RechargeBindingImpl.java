/*
 * Two-way binds a RechargeViewModel to an amount input and a recharge button. The amount
 * observable, held in listener slot 0, fills the input, and typing flows back through
 * amountInputandroidTextAttrChanged into the same observable. The button text is a resource format
 * filled with the typed amount, or with the view model's default amount while the input is empty.
 * Dirty bits in mDirtyFlags record what changed, and executeBindings refreshes only those parts.
 * The included toolbar gets the view model and runs its bindings inside each pass.
 */
package com.pelreren.pulsebeating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.R;

public class RechargeBindingImpl extends RechargeBinding   {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five view slots; the root at 0 includes the toolbar, whose binding lands in slot 3, and
        // the payment selector has no expression, so it is found by id into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {3}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paymentSelect, 4);
    }
    public long mDirtyFlags = -1L;
    public final LayoutToolbarBinding toolbar;
    public final LinearLayout rootLayout;
    public final Button rechargeButton;

    public RechargeBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    public RechargeBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // One listener slot, used for the amount observable; view slots 4 and 1 become the
        // superclass's payment method and amount input fields.
        super(component, root, 1
                , (com.pelreren.pulsebeating.widget.payment.PaymentMethodView) bindings[4]
                , (android.widget.EditText) bindings[1]
        );
        this.toolbar = (LayoutToolbarBinding) bindings[3];
        setContainedBinding(toolbar);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        rechargeButton = (Button) bindings[2];
        rechargeButton.setTag(null);
        // amountInput is assigned by the superclass constructor, so its tag can only be cleared
        // after super returns.
        amountInput.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it is in every mask and is the only bit that
                // attaches the text watcher.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (7 == variableId) {
                setViewModel((com.pelreren.pulsebeating.module.whse.wallet.balance.recharge.RechargeViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(com.pelreren.pulsebeating.module.whse.wallet.balance.recharge.RechargeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The view model bit is in masks 0x7 and 0x6, so a new view model re-reads the amount
            // and the click command and is passed to the toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        switch (localFieldID) {
            case 0 :
                return onChangeAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldID);
        }
        return false;
    }
    public final boolean onChangeAmount(androidx.databinding.ObservableField<java.lang.String> Amount, int fieldID) {
        // Reacts only to whole-object notifications (field id 0), which is what
        // ObservableField.set sends.
        if (fieldID == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean AmountIsEmpty = false;
        java.lang.String RechargeButtonResourcesGetStringWalletRechargeAmount3AmountGet = null;
        java.lang.String RechargeButtonResourcesGetStringWalletRechargeAmountAmountGet = null;
        app.command.Command rechargeClick = null;
        java.lang.String AmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> Amount = null;
        int DefAmount = 0;
        com.pelreren.pulsebeating.module.whse.wallet.balance.recharge.RechargeViewModel viewModel = this.viewModel;
        java.lang.String rechargeAmount = null;

        // The amount, its empty check and the button text depend on the amount bit, the view model
        // bit and the full-refresh bit (0x1 | 0x2 | 0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.Amount
                    Amount = viewModel.getAmount();
                }
                updateRegistration(0, Amount);


                if (Amount != null) {
                    // read viewModel.Amount.get()
                    AmountGet = Amount.get();
                }


                // read TextUtils.isEmpty(viewModel.Amount.get())
                AmountIsEmpty = android.text.TextUtils.isEmpty(AmountGet);
                // Adds a bit only to the local copy to pick which button text to build: 0x10 for
                // an empty amount, 0x8 otherwise; these bits never reach mDirtyFlags.
                if((dirtyFlags & 0x7L) != 0) {
                    if(AmountIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // The click command depends only on the view model, not on the amount.
        if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.RechargeClick
                    rechargeClick = viewModel.getRechargeClick();
                }
        }
        // Empty amount, for example null or "": the view model's default amount int is formatted
        // into the resource string, and with no view model it stays 0.
        if ((dirtyFlags & 0x10L) != 0) {


                if (viewModel != null) {
                    // read viewModel.DefAmount
                    DefAmount = viewModel.getDefAmount();
                }
                // read @java.lang.String/wallet_recharge_amount
                rechargeAmount = rechargeButton.getResources().getString(R.string.wallet_recharge_amount);
                // read String.format(@java.lang.String/wallet_recharge_amount, viewModel.DefAmount)
                RechargeButtonResourcesGetStringWalletRechargeAmount3AmountGet = java.lang.String.format(rechargeAmount, DefAmount);
        }
        // Non-empty amount, for example "50": the typed string itself is formatted into the same
        // resource string.
        if ((dirtyFlags & 0x8L) != 0) {


                // read @java.lang.String/wallet_recharge_amount
                rechargeAmount = rechargeButton.getResources().getString(R.string.wallet_recharge_amount);
                // read String.format(@java.lang.String/wallet_recharge_amount, viewModel.Amount.get())
                RechargeButtonResourcesGetStringWalletRechargeAmountAmountGet = java.lang.String.format(rechargeAmount, AmountGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Only the branch chosen above was computed, so the ternary always picks a string
                // that was just built.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rechargeButton, AmountIsEmpty ? RechargeButtonResourcesGetStringWalletRechargeAmount3AmountGet : RechargeButtonResourcesGetStringWalletRechargeAmountAmountGet);
                // Writing the amount back into the input closes the two-way loop; the library
                // setter skips text that already matches, so the echo of the user's own typing is
                // not written again.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, AmountGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                this.toolbar.setViewModel(viewModel);
                app.click.ClickBinder.bindClick(this.rechargeButton, rechargeClick, false);
        }
        // The watcher is attached only under the full-refresh bit, so it is installed at creation
        // and again after any later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput
                    , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , amountInputandroidTextAttrChanged);
        }
        executeBindingsOn(toolbar);
    }
    /**
     * Runs from the text watcher after each edit: reads the input's text and stores it in the view
     * model's amount observable, whose set then marks bit 0x1 and schedules a rebind.
     */
    public androidx.databinding.InverseBindingListener amountInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.Amount.get()
            //         is viewModel.Amount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountInput);
            // viewModel.Amount != null
            boolean viewModelAmountJavaLangObjectNull = false;
            // viewModel.Amount.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pelreren.pulsebeating.module.whse.wallet.balance.recharge.RechargeViewModel viewModel = RechargeBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or a null amount observable, the typed text is not stored
            // anywhere.
            if (viewModelJavaLangObjectNull) {


                viewModelAmount = viewModel.getAmount();

                viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {




                    viewModelAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): amount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): amount is not empty
        flag 4 (0x10L): amount is empty
    flag mapping end*/
}
