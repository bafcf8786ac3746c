/*
 * Declares the login screen binding: the account and password fields and the password-visibility
 * icon are fixed at construction, and mViewModel holds the LoginViewModel that a subclass reads
 * when binding. The constructor just forwards the root and observed-field count to
 * ViewDataBinding.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.user.login.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {
  public LoginViewModel mViewModel;
  public final EditText etAccount;
  public final EditText etPassword;
  public final ImageView ivPwdSwitch;
  public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, EditText etPassword, ImageView ivPwdSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivPwdSwitch = ivPwdSwitch;
  }
}
