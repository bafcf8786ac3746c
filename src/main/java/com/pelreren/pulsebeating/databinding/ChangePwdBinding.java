/*
 * Base type for a password change binding: it stores the old, new and repeat password EditTexts
 * passed in by a subclass constructor and holds a ChangePasswordViewModel field, which this type
 * itself never reads or sets.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.user.edit.ChangePasswordViewModel;

public abstract class ChangePwdBinding extends ViewDataBinding {
  public final EditText oldPwdEdit;

  public final EditText newPwdEdit;

  public final EditText repeatPwdEdit;

  public ChangePasswordViewModel mViewModel;

  public ChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText oldPwdEdit, EditText newPwdEdit, EditText repeatPwdEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oldPwdEdit = oldPwdEdit;
    this.newPwdEdit = newPwdEdit;
    this.repeatPwdEdit = repeatPwdEdit;
  }
}
