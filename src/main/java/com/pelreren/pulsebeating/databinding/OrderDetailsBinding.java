/*
 * Keeps the order detail layout's three images and eight text views as final fields. They are set
 * once by the constructor, in the same order as its parameters.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.whse.fruit.order.detail.OrderDetailViewModel;

/**
 * Base binding for the order detail layout. mViewModel holds the OrderDetailViewModel set for it.
 */
public abstract class OrderDetailsBinding extends ViewDataBinding {
  public final ImageView ivCar;
  public final ImageView ivImg;
  public final ImageView ivLocation;
  public final TextView addressText;
  public final TextView fruitNameText;
  public final TextView logisticsText;
  public final TextView contactsText;
  public final TextView orderCodeText;
  public final TextView phoneText;
  public final TextView updateTimeText;
  public final TextView fruitWeightText;
  /**
   * The constructor leaves this null; it holds a view model only once one is assigned to it.
   */
  public OrderDetailViewModel mViewModel;

  /**
   * Swapping two arguments of the same type would still compile but store the wrong views, so the
   * argument order must match these parameters exactly.
   */
  public OrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCar, ImageView ivImg, ImageView ivLocation, TextView addressText,
      TextView fruitNameText, TextView logisticsText, TextView contactsText,
      TextView orderCodeText, TextView phoneText, TextView updateTimeText,
      TextView fruitWeightText) {
    // _bindingComponent is typed Object and handed up unchanged. _localFieldCount tells
    // ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCar = ivCar;
    this.ivImg = ivImg;
    this.ivLocation = ivLocation;
    this.addressText = addressText;
    this.fruitNameText = fruitNameText;
    this.logisticsText = logisticsText;
    this.contactsText = contactsText;
    this.orderCodeText = orderCodeText;
    this.phoneText = phoneText;
    this.updateTimeText = updateTimeText;
    this.fruitWeightText = fruitWeightText;
  }
}
