/*
 * Keeps the order confirmation layout's image and six text views as final fields. They are set
 * once from the constructor and never change after that.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.whse.fruit.order.confirm.OrderConfirmViewModel;

/**
 * Base binding for the order confirmation layout. mViewModel holds the OrderConfirmViewModel set
 * for it.
 */
public abstract class OrderConfirmBinding extends ViewDataBinding {
  public final ImageView ivImg;
  public final TextView addressText;
  public final TextView fruitNameText;
  public final TextView contactsText;
  public final TextView codeText;
  public final TextView phoneText;
  public final TextView fruitWeightText;
  /**
   * This field is neither final nor set in the constructor, so it stays null until a view model is
   * assigned to it.
   */
  public OrderConfirmViewModel mViewModel;

  public OrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView addressText, TextView fruitNameText, TextView contactsText,
      TextView codeText, TextView phoneText, TextView fruitWeightText) {
    // _localFieldCount is passed up unchanged to ViewDataBinding, which sizes its tracking of
    // observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.addressText = addressText;
    this.fruitNameText = fruitNameText;
    this.contactsText = contactsText;
    this.codeText = codeText;
    this.phoneText = phoneText;
    this.fruitWeightText = fruitWeightText;
  }
}
