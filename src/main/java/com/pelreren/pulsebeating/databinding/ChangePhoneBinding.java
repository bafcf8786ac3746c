/*
 * Base type for the phone-number change binding; it holds the ChangePhoneNumberModel field the
 * implementation sets and passes construction straight to ViewDataBinding, exposing no views.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.user.edit.ChangePhoneNumberModel;

public abstract class ChangePhoneBinding extends ViewDataBinding {
  public ChangePhoneNumberModel mViewModel;

  public ChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
