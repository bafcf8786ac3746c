/*
 * Declares the toolbar binding's shape: six view references fixed at construction, plus a public
 * view-model field that a concrete subclass fills through setViewModel and reads when it rebinds.
 * The constructor only forwards the binding component, root and observed-field count to
 * ViewDataBinding, then stores the views.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.base.BaseToolBarViewModel;

public abstract class LayoutToolbarBinding extends ViewDataBinding {
  public BaseToolBarViewModel mViewModel;
  public final Toolbar toolbar;
  public final ImageView backImg;
  public final ImageView rightImg;
  public final TextView rightText;
  public final ImageView subImg;
  public final TextView titleText;
  public LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, ImageView backImg, ImageView rightImg, TextView rightText, ImageView subImg,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.backImg = backImg;
    this.rightImg = rightImg;
    this.rightText = rightText;
    this.subImg = subImg;
    this.titleText = titleText;
  }
  public abstract void setViewModel(BaseToolBarViewModel viewModel);
}
