/*
 * Keeps the balance-conversion screen in step with a ConvertBalanceViewModel. It binds an amount
 * edit two ways to dongBNum, a tip line formatted from maxDongB, two clickable views wired to
 * commands, and an included toolbar. Changes become bits in mDirtyFlags: 0x1 maxDongB, 0x2
 * dongBNum, 0x4 new view model, 0x8 full rebind. executeBindings applies only the parts whose
 * masks overlap those bits. Typed text returns to the model through
 * dongBNumandroidTextAttrChanged.
 */
package com.pelreren.pulsebeating.databinding;

import app.click.ClickBinder;
import app.command.Command;
import android.view.View;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.module.whse.wallet.dongb.convert.ConvertBalanceViewModel;

public class ConvertBalanceBindingImpl extends ConvertBalanceBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes layout_toolbar into slot 5 of the six slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0, new String[] {"layout_toolbar"}, new int[] {5}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    public final com.pelreren.pulsebeating.databinding.LayoutToolbarBinding mboundView01;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView maxDongBText;
    public final android.widget.Button convertButton;
    // listeners
    public androidx.databinding.InverseBindingListener dongBNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dongBNum.get()
            //         is viewModel.dongBNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dongBNumEdit);
            // localize variables for thread safety
            // viewModel.dongBNum
            androidx.databinding.ObservableField<java.lang.String> viewModelDongBNum = null;
            // viewModel
            ConvertBalanceViewModel viewModel = mViewModel;
            // viewModel.dongBNum != null
            boolean viewModelDongBNumJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelDongBNum = viewModel.getDongBNum();

                viewModelDongBNumJavaLangObjectNull = (viewModelDongBNum) != (null);
                if (viewModelDongBNumJavaLangObjectNull) {
                    viewModelDongBNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags of pending bindings
    public long mDirtyFlags = -1;

    /**
     * Slots: 0 root layout, 1 amount edit, 2 tip text, 3 maxDongBText, 4 convert button, 5
     * toolbar.
     */
    public ConvertBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ConvertBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for maxDongB and 1 for dongBNum.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.dongBNumEdit.setTag(null);
        this.mboundView01 = (com.pelreren.pulsebeating.databinding.LayoutToolbarBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.maxDongBText = (android.widget.TextView) bindings[3];
        this.maxDongBText.setTag(null);
        this.convertButton = (android.widget.Button) bindings[4];
        this.convertButton.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 alone overlaps every mask used in executeBindings (0xd, 0xe, 0xc and 0x8), so assigning
     * it schedules a full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted, as the view model; other ids return false.
        if (7 == variableId) {
            setViewModel((ConvertBalanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is part of masks 0xd, 0xe and 0xc, so a new model re-reads both observables and both
     * commands. Only the text watcher, which is tied to 0x8, is left alone.
     */
    public void setViewModel(ConvertBalanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Slot 0 is the ObservableDouble maxDongB and slot 1 is the dongBNum field. A whole-value
     * change (fieldId 0) sets 0x1 or 0x2 and returns true to request a rebind; anything else
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMaxDongB((androidx.databinding.ObservableDouble) object, fieldId);
            case 1 :
                return onChangeViewModelDongBNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMaxDongB(androidx.databinding.ObservableDouble ViewModelMaxDongB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDongBNum(androidx.databinding.ObservableField<java.lang.String> ViewModelDongBNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the bits under the lock. For example, a new maxDongB of 12.5 sets 0x1. Here
     * 0x1 & 0xd is non-zero, so the tip is formatted again with 12.5. Meanwhile 0x1 & 0xe and 0x1
     * & 0xc are zero, so the edit and the click bindings are left alone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double viewModelMaxDongBGet = 0;
        androidx.databinding.ObservableDouble viewModelMaxDongB = null;
        java.lang.String viewModelDongBNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDongBNum = null;
        Command viewModelConvertClick = null;
        Command viewModelAllConvertClick = null;
        com.pelreren.pulsebeating.module.whse.wallet.dongb.convert.ConvertBalanceViewModel viewModel = mViewModel;
        java.lang.String viewModelDongBNumDongbConvert = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // With a null model or field the double stays 0, and the tip is still formatted,
                // with 0. String.format uses the default locale and the wallet_dongb_convert
                // string taken from the tip view's resources.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel.maxDongB
                        viewModelMaxDongB = null;
                    if (viewModel != null) {
                        // read viewModel.maxDongB
                        viewModelMaxDongB = viewModel.getMaxDongB();
                    }
                    updateRegistration(0, viewModelMaxDongB);


                    if (viewModelMaxDongB != null) {
                        // read viewModel.maxDongB.get()
                        viewModelMaxDongBGet = viewModelMaxDongB.get();
                    }


                    // read java.lang.String.format(@string/wallet_dongb_convert, viewModelMaxDongBGet)
                    viewModelDongBNumDongbConvert = java.lang.String.format(tipText.getResources().getString(R.string.wallet_dongb_convert), viewModelMaxDongBGet);
                }
                // 0xe means dongBNum changed (0x2), or a new model or full rebind.
                if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel.dongBNum
                        viewModelDongBNum = null;
                    if (viewModel != null) {
                        // read viewModel.dongBNum
                        viewModelDongBNum = viewModel.getDongBNum();
                    }
                    updateRegistration(1, viewModelDongBNum);


                    if (viewModelDongBNum != null) {
                        // read viewModel.dongBNum.get()
                        viewModelDongBNumGet = viewModelDongBNum.get();
                    }
                }
                // The commands come from plain getters, so they are re-read only on a new model or
                // a full rebind (0xc); a null model leaves both null.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.convertClick
                            viewModelConvertClick = viewModel.getConvertClick();
                            // read viewModel.allConvertClick
                            viewModelAllConvertClick = viewModel.getAllConvertClick();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dongBNumEdit, viewModelDongBNumGet);
        }
        // The watcher is attached once. The listener reads mViewModel on every change, so swapping
        // models needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dongBNumEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dongBNumandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView01.setViewModel(viewModel);
            // maxDongBText runs the all-convert command, and the button runs the convert command.
            ClickBinder.bindClick(this.maxDongBText, viewModelAllConvertClick, false);
            ClickBinder.bindClick(this.convertButton, viewModelConvertClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, viewModelDongBNumDongbConvert);
        }
        // Runs the toolbar's pending bindings in this same pass.
        executeBindingsOn(mboundView01);
    }
}
