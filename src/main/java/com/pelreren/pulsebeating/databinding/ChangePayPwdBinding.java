/*
 * Base type for the pay-password change binding: it holds the new-password and repeat-password
 * EditTexts and the ChangePayPwdModel field, which the implementation sets and reads during
 * binding.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.user.edit.ChangePayPwdModel;

public abstract class ChangePayPwdBinding extends ViewDataBinding {
  public final EditText newPwdEdit;

  public final EditText repeatPwdEdit;

  public ChangePayPwdModel mViewModel;

  public ChangePayPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText newPwdEdit, EditText repeatPwdEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newPwdEdit = newPwdEdit;
    this.repeatPwdEdit = repeatPwdEdit;
  }
}
