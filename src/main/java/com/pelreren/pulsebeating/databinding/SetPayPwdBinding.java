/*
 * Base for the pay-password screen's binding: exposes the two password EditTexts and the
 * SetPayPwdModel slot that SetPayPwdBindingImpl binds both ways.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.user.edit.SetPayPwdModel;

public abstract class SetPayPwdBinding extends ViewDataBinding {
    public final EditText payPwdEdit;
    public final EditText repayPwdEdit;
    public SetPayPwdModel mViewModel;

    /**
     * Both EditTexts are passed in by the subclass from its binding slots 1 and 2.
     */
    public SetPayPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText payPwdEdit, EditText repayPwdEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payPwdEdit = payPwdEdit;
        this.repayPwdEdit = repayPwdEdit;
    }
}
