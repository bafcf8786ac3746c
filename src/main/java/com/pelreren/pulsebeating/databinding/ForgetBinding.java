/*
 * Base type for the forgot-password layout binding: it holds the two password EditTexts and the
 * ForgetPasswordViewModel variable, which ForgetBindingImpl fills and keeps in sync.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.user.find.ForgetPasswordViewModel;

public abstract class ForgetBinding extends ViewDataBinding {
    // views
    public final EditText passwordEdit;

    public final EditText verifyPasswordEdit;




    // viewmodel
    public ForgetPasswordViewModel viewModel;

    /**
     * The two views come from the slots that the implementing constructor takes out of
     * mapBindings.
     */
    public ForgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText passwordEdit, EditText verifyPasswordEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passwordEdit = passwordEdit;
        this.verifyPasswordEdit = verifyPasswordEdit;

    }


}
