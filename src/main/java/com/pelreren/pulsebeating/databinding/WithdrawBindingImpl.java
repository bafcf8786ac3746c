/*
 * Binds a withdraw screen's views to a WithdrawViewModel through a bitmask of dirty flags kept in
 * mDirtyFlags under this object's lock. Five observable fields of the view model each get a local
 * field id (0–4) and a dirty bit; replacing the view model sets 0x20 and a full invalidation sets
 * 0x40. executeBindings takes and clears those bits, re-reads only the values whose masks match,
 * re-registers listeners and pushes text and click commands into the views and the included
 * toolbar binding. Text typed into the amount input flows back through the inverse listener into
 * viewModel.amount. The constructor ends with invalidateAll, so the first pass runs every branch.
 */
package com.pelreren.pulsebeating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.click.ClickBinder;
import app.command.Command;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.module.whse.wallet.balance.withdraw.WithdrawViewModel;

public class WithdrawBindingImpl extends WithdrawBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots match the array size given to mapBindings: slot 0 is the root LinearLayout,
        // and the toolbar include inside it lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {6}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // tvBalance is found only by id and gets slot 7, which goes to the superclass as a
        // TextView; executeBindings never writes to it.
        sViewsWithIds.put(R.id.tvBalance, 7);
    }
    // views
    public final LinearLayout mboundView0;
    /**
     * Nested binding whose invalidation and pending state this class forwards, and whose bindings
     * run at the end of each executeBindings.
     */
    public final LayoutToolbarBinding toolbar;
    public final TextView mboundView1;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final Button tvWithdraw;
    // listeners
    public InverseBindingListener etAmountandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when amountInput's text changes, because executeBindings installs this listener as
        // the input's text watcher. It writes the text into viewModel.amount only when both the
        // view model and that field are non-null; otherwise the typed text is dropped. The set
        // fires onChangeAmount, which sets bit 0x2, so the next pass writes the same string back
        // through TextViewBindingAdapter.setText. The view model is read from the field at call
        // time, so the listener follows whatever setViewModel last stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.amount.get()
            //         is viewModel.amount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(amountInput);
            // localize variables for thread safety
            // viewModel.amount
            ObservableField<java.lang.String> viewModelAmount = null;
            // viewModel
            WithdrawViewModel viewModel = WithdrawBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.amount != null
            boolean viewModelAmountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAmount = viewModel.getAmount();

                viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {




                    viewModelAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public WithdrawBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills the 8-slot array by using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public WithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable field ids handled in onFieldChange. Slot 7
        // (tvBalance) and slot 2 (the EditText that becomes amountInput) are handed to the
        // superclass.
        super(bindingComponent, root, 5
            , (TextView) bindings[7]
            , (EditText) bindings[2]
            );
        this.amountInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvWithdraw = (Button) bindings[5];
        this.tvWithdraw.setTag(null);
        this.toolbar = (LayoutToolbarBinding) bindings[6];
        // Links the toolbar binding to this one, so the two bindings share the same lifecycle.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // The first pass then sees bit 0x40, the only bit that installs the amount text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces any pending bits. Every mask tested
                // in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70, 0x60, 0x40) contains 0x40, so
                // this one bit refreshes every view.
                mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any local bit is set or the toolbar still has bindings to
            // run.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 7, the same id passed to notifyPropertyChanged in setViewModel.
        // Any other id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException at the cast.
        if (7 == variableId) {
            setViewModel((WithdrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(WithdrawViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every field mask, so a new view model makes the next pass
            // re-read all five fields and move the listeners onto its observables. Passing null
            // clears all text and click commands.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings (0 realReceive,
        // 1 amount, 2 tax, 3 bankContent, 4 bind). Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRealReceive((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAmount((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAmountWithdrawTax((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBankContent((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBind((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeRealReceive(ObservableField<java.lang.String> ObservableRealReceive, int fieldId) {
        // fieldId 0 is the whole-value notification an observable sends from set; other property
        // ids are ignored. The four methods below follow the same pattern with bits 0x2, 0x4, 0x8
        // and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAmount(ObservableField<java.lang.String> ObservableAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAmountWithdrawTax(ObservableField<java.lang.String> ObservableAmountWithdrawTax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBankContent(ObservableField<java.lang.String> ObservableBankContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBind(ObservableBoolean ObservableBind, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // String.format(wallet_handling_fee, viewModel.amountWithdrawTax.get())
        java.lang.String stringFormatWalletHandlingFeeAmountWithdrawTaxGet = null;
        // localize variables for thread safety
        // viewModel.bankContent.get()
        java.lang.String viewModelBankContentGet = null;
        // viewModel.getWithdrawClick()
        Command viewModelGetWithdrawClick = null;
        // viewModel.bind.get() ? null : viewModel.getBankCard()
        Command viewModelBindGetViewModelGetBankCard = null;
        // viewModel
        WithdrawViewModel viewModel = this.viewModel;
        // viewModel.amount.get()
        java.lang.String viewModelAmountGet = null;
        // viewModel.bind.get()
        boolean viewModelBindGet = false;
        // viewModel.realReceive.get()
        java.lang.String viewModelRealReceiveGet = null;

        // 0x7f covers bits 0–6. Example: when only amount changed (0x2), the branch is entered,
        // only the 0x62 block below matches, and only amountInput's text is set later.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                // viewModel.realReceive
                ObservableField<java.lang.String> viewModelRealReceive = null;
                if (viewModel != null) {
                    // read viewModel.realReceive
                    viewModelRealReceive = viewModel.getRealReceive();
                }
                // Registering the current observable, or null, moves the change listener off the
                // previous one. Later set() calls then come back through onFieldChange with id 0.
                updateRegistration(0, viewModelRealReceive);

                if (viewModelRealReceive != null) {
                    // read viewModel.realReceive.get()
                    viewModelRealReceiveGet = viewModelRealReceive.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // viewModel.amount
                ObservableField<java.lang.String> viewModelAmount = null;
                if (viewModel != null) {
                    // read viewModel.amount
                    viewModelAmount = viewModel.getAmount();
                }
                updateRegistration(1, viewModelAmount);

                if (viewModelAmount != null) {
                    // read viewModel.amount.get()
                    viewModelAmountGet = viewModelAmount.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // viewModel.amountWithdrawTax
                ObservableField<java.lang.String> viewModelAmountWithdrawTax = null;
                if (viewModel != null) {
                    // read viewModel.amountWithdrawTax
                    viewModelAmountWithdrawTax = viewModel.getAmountWithdrawTax();
                }
                updateRegistration(2, viewModelAmountWithdrawTax);

                // read viewModel.amountWithdrawTax.get()
                java.lang.String viewModelAmountWithdrawTaxGet = viewModelAmountWithdrawTax != null ? viewModelAmountWithdrawTax.get() : null;
                // This runs even with a null view model, in which case it formats the handling-fee
                // string with a null argument.
                stringFormatWalletHandlingFeeAmountWithdrawTaxGet = String.format(mboundView3.getResources().getString(R.string.wallet_handling_fee), viewModelAmountWithdrawTaxGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // viewModel.bankContent
                ObservableField<java.lang.String> viewModelBankContent = null;
                if (viewModel != null) {
                    // read viewModel.bankContent
                    viewModelBankContent = viewModel.getBankContent();
                }
                updateRegistration(3, viewModelBankContent);

                if (viewModelBankContent != null) {
                    // read viewModel.bankContent.get()
                    viewModelBankContentGet = viewModelBankContent.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // viewModel.bind
                ObservableBoolean viewModelBind = null;
                if (viewModel != null) {
                    // read viewModel.bind
                    viewModelBind = viewModel.isBind();
                }
                updateRegistration(4, viewModelBind);

                if (viewModelBind != null) {
                    // read viewModel.bind.get()
                    viewModelBindGet = viewModelBind.get();
                }
                // Bits 0x100 and 0x80 are set only in this local copy. A null view model or a null
                // bind field counts as false and selects 0x80.
                if (viewModelBindGet) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            // The withdraw command is re-read only when the view model is replaced or everything
            // is invalidated; changes to observable fields never touch it.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel.getWithdrawClick()
                viewModelGetWithdrawClick = viewModel.getWithdrawClick();
            }
        }

        // Example: bind false sets 0x80, so the bank-card command is fetched; bind true sets
        // 0x100, and the command stays null.
        if ((dirtyFlags & 0x80L) != 0 && viewModel != null) {
            // read viewModel.getBankCard()
            viewModelBindGetViewModelGetBankCard = viewModel.getBankCard();
        }
        // the bank card click is only bound while no card is bound yet
        if ((dirtyFlags & 0x70L) == 0 || viewModelBindGet) {
            // When the bind bits did not change, this also nulls the command, but the click
            // binding below runs only when they did.
            viewModelBindGetViewModelGetBankCard = null;
        }

        // The toolbar gets the same view model, and the withdraw button gets its click command
        // with isDouble false.
        if ((dirtyFlags & 0x60L) != 0) {
            // --- execute toolbar.setViewModel(viewModel)
            toolbar.setViewModel(viewModel);
            // --- execute BindingAdapter : bindingAdapter=[ClickBinder], variable=[tvWithdraw,viewModel.getWithdrawClick(),isDouble=false]
            ClickBinder.bindClick(tvWithdraw,viewModelGetWithdrawClick,false);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // --- execute BindingAdapter : bindingAdapter=[TextViewBindingAdapter], variable=[mboundView1,bankContent]
            TextViewBindingAdapter.setText(mboundView1,viewModelBankContentGet);
        }
        // mboundView1 shows bankContent. It receives the bank-card command only while bind is
        // false; otherwise it receives null.
        if ((dirtyFlags & 0x70L) != 0) {
            // --- execute BindingAdapter : bindingAdapter=[ClickBinder], variable=[mboundView1,bind.get() ? null : viewModel.getBankCard(),isDouble=false]
            ClickBinder.bindClick(mboundView1,viewModelBindGetViewModelGetBankCard,false);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // --- execute BindingAdapter : bindingAdapter=[TextViewBindingAdapter], variable=[mboundView3,wallet_handling_fee]
            TextViewBindingAdapter.setText(mboundView3,stringFormatWalletHandlingFeeAmountWithdrawTaxGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // --- execute BindingAdapter : bindingAdapter=[TextViewBindingAdapter], variable=[mboundView4,realReceive]
            TextViewBindingAdapter.setText(mboundView4,viewModelRealReceiveGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // --- execute BindingAdapter : bindingAdapter=[TextViewBindingAdapter], variable=[etAmount,amount]
            TextViewBindingAdapter.setText(amountInput,viewModelAmountGet);
        }
        // Installed only under bit 0x40, which in practice is the constructor's invalidateAll.
        // setViewModel does not reinstall it, because the listener reads the current view model
        // itself.
        if ((dirtyFlags & 0x40L) != 0) {
            // --- execute BindingAdapter : bindingAdapter=[TextViewBindingAdapter], variable=[etAmount,(none),(none),(none),inverseBindingListener]
            TextViewBindingAdapter.setTextWatcher(amountInput,null,null,null,etAmountandroidTextAttrChanged);
        }
        // The toolbar's own pending bindings run after this binding's views are updated.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.realReceive
        flag 1 (0x2L): viewModel.amount
        flag 2 (0x4L): viewModel.amountWithdrawTax
        flag 3 (0x8L): viewModel.bankContent
        flag 4 (0x10L): viewModel.bind
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): viewModel.bind.get() is false
        flag 8 (0x100L): viewModel.bind.get() is true
    flag mapping end*/
}
