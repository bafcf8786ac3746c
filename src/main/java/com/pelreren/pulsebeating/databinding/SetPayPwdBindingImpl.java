/*
 * Binds two EditTexts to SetPayPwdModel's PayPwd and RepayPwd ObservableField strings in both
 * directions, below an included toolbar that shares the model. From model to view, a field change
 * or a new model sets a bit in mDirtyFlags, and executeBindings writes the field's value into its
 * EditText. From view to model, text watchers installed on the invalidate pass call the two
 * InverseBindingListeners, which copy the typed text back into the fields. The toolbar is
 * invalidated, checked and executed along with this binding.
 */
package com.pelreren.pulsebeating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.module.user.edit.SetPayPwdModel;

public class SetPayPwdBindingImpl extends SetPayPwdBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: root 0, the two EditTexts 1 and 2, and the included layout_toolbar 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = null;
    }

    // views
    public final LinearLayout mboundView0;
    public final LayoutToolbarBinding mboundView00;
    // Inverse Binding Event Handlers

    public InverseBindingListener repayPwdEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the confirm box's current text into RepayPwd; with no model or a null field
            // the edit is dropped. Setting the field marks bit 0x2, so the next pass writes that
            // text back into repayPwdEdit.
            String repayPwdText = TextViewBindingAdapter.getTextString(repayPwdEdit);
            SetPayPwdModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelRepayPwd = viewModel.getRepayPwd();
                if (viewModelRepayPwd != null) {
                    viewModelRepayPwd.set(repayPwdText);
                }
            }
        }
    };
    public InverseBindingListener payPwdEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back for payPwdEdit into PayPwd, whose change marks bit 0x1.
            String payPwdText = TextViewBindingAdapter.getTextString(payPwdEdit);
            SetPayPwdModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPayPwd = viewModel.getPayPwd();
                if (viewModelPayPwd != null) {
                    viewModelPayPwd.set(payPwdText);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;

    public SetPayPwdBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SetPayPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: PayPwd is 0 and RepayPwd is 1, as updateRegistration and onFieldChange
        // use them.
        super(bindingComponent, root, 2
            , (EditText) bindings[1]
            , (EditText) bindings[2]
        );
        this.payPwdEdit.setTag(null);
        this.repayPwdEdit.setTag(null);
        this.mboundView00 = (LayoutToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView00);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the only bit that installs the text watchers, so they are attached by the
            // constructor's invalidateAll and by any later one, never by a plain model change.
            mDirtyFlags = 0x8L;
        }
        mboundView00.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView00.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 routes to PayPwd (bit 0x1) and 1 to RepayPwd (bit 0x2); only fieldId 0
        // counts as a change.
        switch (localFieldId) {
            case 0:
                return onChangePayPwd((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeRepayPwd((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeRepayPwd(ObservableField<String> RepayPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePayPwd(ObservableField<String> PayPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetPayPwdModel viewModel = mViewModel;
        String viewModelPayPwdGet;
        String viewModelRepayPwdGet;

        // Bits: 0x1 PayPwd, 0x2 RepayPwd, 0x4 model, 0x8 invalidate. 0xd rereads PayPwd and 0xe
        // RepayPwd, so typing in one box (bit 0x2 alone, say) leaves the other box's text and
        // registration untouched.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelPayPwd;
                if (viewModel != null) {
                    viewModelPayPwd = viewModel.getPayPwd();
                } else {
                    viewModelPayPwd = null;
                }
                // Re-registering here moves the listener to whichever PayPwd observable the
                // current model holds.
                updateRegistration(0, viewModelPayPwd);
                if (viewModelPayPwd != null) {
                    viewModelPayPwdGet = viewModelPayPwd.get();
                } else {
                    viewModelPayPwdGet = null;
                }
            } else {
                viewModelPayPwdGet = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> viewModelRepayPwd;
                if (viewModel != null) {
                    viewModelRepayPwd = viewModel.getRepayPwd();
                } else {
                    viewModelRepayPwd = null;
                }
                updateRegistration(1, viewModelRepayPwd);
                if (viewModelRepayPwd != null) {
                    viewModelRepayPwdGet = viewModelRepayPwd.get();
                } else {
                    viewModelRepayPwdGet = null;
                }
            } else {
                viewModelRepayPwdGet = null;
            }
        } else {
            viewModelPayPwdGet = null;
            viewModelRepayPwdGet = null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.payPwdEdit, viewModelPayPwdGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // two-way binding: text edits are written back to the view model
            TextViewBindingAdapter.setTextWatcher(this.payPwdEdit, (TextViewBindingAdapter.BeforeTextChanged) null
                , (TextViewBindingAdapter.OnTextChanged) null
                , (TextViewBindingAdapter.AfterTextChanged) null
                , payPwdEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.repayPwdEdit, (TextViewBindingAdapter.BeforeTextChanged) null
                , (TextViewBindingAdapter.OnTextChanged) null
                , (TextViewBindingAdapter.AfterTextChanged) null
                , repayPwdEditandroidTextAttrChanged);
        }
        // The toolbar's model is updated only when this binding's model changes or everything is
        // invalidated.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView00.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.repayPwdEdit, viewModelRepayPwdGet);
        }
        // Runs the toolbar's own pending bindings after it has been given the model.
        executeBindingsOn(mboundView00);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 7 is the model variable; any other id returns false.
        if (7 == variableId) {
            setViewModel((SetPayPwdModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SetPayPwdModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new model rereads and re-registers both fields
            // without reinstalling the watchers. The watchers read mViewModel when they fire, so
            // they already write to the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
}
