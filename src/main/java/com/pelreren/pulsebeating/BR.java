package com.pelreren.pulsebeating;

/**
 * Binding property ids, normally generated beside the bindings. The generated *BindingImpl classes
 * and ToolBarData hard-code these numbers, so they keep these values.
 */
public class BR {
  public static final int _all = 0;

  public static final int rightText = 2;

  public static final int rightImg = 3;

  public static final int titleText = 4;

  public static final int subImg = 5;

  public static final int dark = 6;

  public static final int viewModel = 7;
}
