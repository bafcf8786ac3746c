/*
 * Keeps the pay-password verification screen's views and its FindPayPwdVertifyModel in sync in
 * both directions. A change to one of the model's observable fields sets a bit in dirtyFlags
 * through onFieldChange. setViewModel adds a bit for a new model, and invalidateAll sets the bit
 * that forces a full refresh. executeBindings then takes and clears those bits and updates only
 * the views whose masks match. The two InverseBindingListener fields carry the user's typing back
 * into the model's phone number and verify code, and an included toolbar binding gets the same
 * model and is refreshed at the end of every pass.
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
import com.pelreren.pulsebeating.module.user.edit.FindPayPwdVertifyModel;

public class FindPayPwdVertifyBindingImpl extends FindPayPwdVertifyBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The six slots match the count passed to mapBindings: slot 0 (the root) contains
        // layout_toolbar, whose binding is stored at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0, new String[] {"layout_toolbar"}, new int[] {5}, new int[] {R.layout.layout_toolbar});
        // No view needs an id-based lookup, so no id table is supplied.
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout rootLayout;
    /**
     * Shows viewModel.phoneNumber, and through mboundView1androidTextAttrChanged writes edits back
     * into it.
     */
    public final TextView mboundView1;
    /**
     * Edits viewModel.verifyCode; its text watcher is mboundView3androidTextAttrChanged.
     */
    public final EditText mboundView2;
    /**
     * Runs the model's getCodeClick; its text and enabled state follow verifyBtnText and
     * verifyBtnEnabled.
     */
    public final TextView mboundView3;
    /**
     * Runs the model's verifyCodeClick.
     */
    public final Button mboundView4;
    // listeners
    public InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Carries text to the model for phoneNumber: on each text change it reads the current text
        // of mboundView1 and stores it in the model's phoneNumber field. mModel is read at call
        // time, so the listener follows a model swapped in by setViewModel.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel
            FindPayPwdVertifyModel viewModel = mModel;
            // viewModel != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNullviewModelPhoneNumberSetCallbackArg_0 = false;


            viewModelPhoneNumberJavaLangObjectNull = (viewModel) != (null);
            // With no model, or with no phoneNumber field (checked at the next condition), the
            // typed text stays only in the view.
            if (viewModelPhoneNumberJavaLangObjectNull) {




                viewModelPhoneNumber = viewModel.getPhoneNumber();

                viewModelPhoneNumberJavaLangObjectNullviewModelPhoneNumberSetCallbackArg_0 = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNullviewModelPhoneNumberSetCallbackArg_0) {


                    // Setting the field notifies this binding through local id 1, which marks bit
                    // 0x2 and leads to a rebind of mboundView1's text.
                    viewModelPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads mboundView2, the verify-code EditText, and stores its text in the model's verifyCode
     * field, with the same null handling as the phone listener.
     */
    public InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;
            // viewModel.verifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNullviewModelVerifyCodeSetCallbackArg_0 = false;
            // viewModel
            FindPayPwdVertifyModel viewModel = mModel;
            // viewModel.verifyCode
            androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;


            viewModelVerifyCodeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelVerifyCodeJavaLangObjectNull) {




                viewModelVerifyCode = viewModel.getVerifyCode();

                viewModelVerifyCodeJavaLangObjectNullviewModelVerifyCodeSetCallbackArg_0 = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNullviewModelVerifyCodeSetCallbackArg_0) {


                    // This set comes back through onFieldChange as local id 3 and marks bit 0x8.
                    // The next pass calls setText on mboundView2, which leaves the view alone when
                    // the text already matches, so an edit does not feed back into itself.
                    viewModelVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-work bits, named in the mapping at the end of the class: 0x1 to 0x8 for the four
     * observed fields, 0x10 for a new model, 0x20 for a full refresh. It starts at -1 (all bits
     * set) until the constructor's invalidateAll replaces it with 0x20.
     */
    public long dirtyFlags = -1L;
    /**
     * Binding of the included layout_toolbar; it gets the same model and is refreshed with this
     * binding.
     */
    public final LayoutToolbarBinding mboundView0;

    public FindPayPwdVertifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills a six-element array: indexes 0 to 4 hold the
        // root and the four bound views, and index 5 holds the toolbar binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FindPayPwdVertifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can watch, matching local ids 0 to 3
        // in onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (LayoutToolbarBinding) bindings[5];
        // As a contained binding, the toolbar's pending work counts toward this binding's.
        setContainedBinding(this.mboundView0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Called after every view field is assigned, because the pass it schedules touches all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough: every mask tested in executeBindings includes 0x20, so
                // each view is refreshed and the text watchers are installed.
                this.dirtyFlags = 0x20L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately.
        mboundView0.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending when any local bit is set or when the toolbar still has bindings to
            // run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the one each observable was registered under by updateRegistration in
        // executeBindings; an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerifyBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVerifyBtnEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelVerifyBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyBtnText, int fieldId) {
        // Only field id 0, the id that ObservableField and ObservableBoolean report when their
        // value is set, marks a bit; returning true asks for a rebind, and other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches only mask 0x32, which re-reads phoneNumber and resets mboundView1's text.
     */
    public final boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches only mask 0x34, which sets the enabled state of mboundView3.
     */
    public final boolean onChangeViewModelVerifyBtnEnabled(androidx.databinding.ObservableBoolean ViewModelVerifyBtnEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches only mask 0x38, which resets mboundView2's text.
     */
    public final boolean onChangeViewModelVerifyCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Variable id 7 is the only one accepted, the same id that setViewModel announces
            // through notifyPropertyChanged; any other id returns false so the caller knows
            // nothing was set.
            if (7 == variableId) {
                setViewModel((FindPayPwdVertifyModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(FindPayPwdVertifyModel viewModel) {
        this.mModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask, so a new model re-reads every field, re-registers every
            // observer and rebinds the clicks and the toolbar.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive while views are being
        // updated set fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field declarations
        ObservableField<String> viewModelVerifyCode = null;
        Command viewModelGetCodeClick = null;
        boolean viewModelVerifyBtnEnabledGet = false;
        ObservableField<String> viewModelPhoneNumber = null;
        ObservableBoolean viewModelVerifyBtnEnabled = null;
        ObservableField<String> viewModelVerifyBtnText = null;
        Command viewModelVerifyCodeClick = null;
        String viewModelPhoneNumberGet = null;
        String viewModelVerifyCodeGet = null;
        String viewModelVerifyBtnTextGet = null;
        // variables
        FindPayPwdVertifyModel viewModel = mModel;

        // 0x3f is the union of all six bits; with none set, no model value is read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Worked example: after only verifyBtnText changes, dirtyFlags is 0x1. 0x1 & 0x31 is
            // nonzero, while 0x1 & 0x32, 0x34 and 0x38 are zero, so only mboundView3's text is
            // refreshed.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.verifyBtnText
                    viewModelVerifyBtnText = viewModel.getVerifyBtnText();
                }
                // Ties the current verifyBtnText observable to local id 0 so its later changes
                // arrive in onFieldChange; this runs even when the model is null, in which case it
                // passes null.
                updateRegistration(0, viewModelVerifyBtnText);

                if (viewModelVerifyBtnText != null) {
                    // read viewModel.verifyBtnText.get()
                    viewModelVerifyBtnTextGet = viewModelVerifyBtnText.get();
                }
            }
            // The click commands come from plain getters, not observables, so they are re-read
            // only for a new model or a full refresh (0x30).
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel.verifyCodeClick
                viewModelVerifyCodeClick = viewModel.getVerifyCodeClick();
                // read viewModel.getCodeClick
                viewModelGetCodeClick = viewModel.getGetCodeClick();
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                }
                updateRegistration(1, viewModelPhoneNumber);

                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.get()
                    viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.verifyBtnEnabled
                    viewModelVerifyBtnEnabled = viewModel.getVerifyBtnEnabled();
                }
                updateRegistration(2, viewModelVerifyBtnEnabled);

                if (viewModelVerifyBtnEnabled != null) {
                    // read viewModel.verifyBtnEnabled.get()
                    viewModelVerifyBtnEnabledGet = viewModelVerifyBtnEnabled.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.verifyCode
                    viewModelVerifyCode = viewModel.getVerifyCode();
                }
                updateRegistration(3, viewModelVerifyCode);

                if (viewModelVerifyCode != null) {
                    // read viewModel.verifyCode.get()
                    viewModelVerifyCodeGet = viewModelVerifyCode.get();
                }
            }
        }
        // The toolbar's model and both click targets depend only on the model, so they share the
        // 0x30 mask.
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView0.setViewModel(viewModel);
            ClickBinder.bindClick(this.mboundView3, viewModelGetCodeClick, false);
            ClickBinder.bindClick(this.mboundView4, viewModelVerifyCodeClick, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneNumberGet);
        }
        // The text watchers are attached only on a full refresh; they look up the model on each
        // change, so a new model does not need them reattached.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelVerifyCodeGet);
        }
        // With no model or no verifyBtnEnabled field the value stays false, which leaves
        // mboundView3 disabled.
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView3.setEnabled(viewModelVerifyBtnEnabledGet);
        }
        // When the model or field is missing, null text is passed here.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelVerifyBtnTextGet);
        }
        // Runs the toolbar's own pending bindings after this binding's views are updated.
        executeBindingsOn(mboundView0);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.verifyBtnText
        flag 1 (0x2L): viewModel.phoneNumber
        flag 2 (0x4L): viewModel.verifyBtnEnabled
        flag 3 (0x8L): viewModel.verifyCode
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
