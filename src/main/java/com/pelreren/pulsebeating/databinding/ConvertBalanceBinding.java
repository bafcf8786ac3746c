/*
 * Base for the balance-conversion binding: it keeps the amount edit, the tip text and the current
 * ConvertBalanceViewModel. ConvertBalanceBindingImpl fills these fields and drives the updates.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.whse.wallet.dongb.convert.ConvertBalanceViewModel;

public abstract class ConvertBalanceBinding extends ViewDataBinding {
  public final EditText dongBNumEdit;

  public final TextView tipText;

  public ConvertBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText dongBNumEdit, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dongBNumEdit = dongBNumEdit;
    this.tipText = tipText;
  }

  /**
   * Set by ConvertBalanceBindingImpl.setViewModel, and read there on each binding pass and on each
   * text change.
   */
  public ConvertBalanceViewModel mViewModel;
}
