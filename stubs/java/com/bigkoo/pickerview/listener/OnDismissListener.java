/*
 * Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), which no registry here serves:
 * written from this app's calls.
 */
package com.bigkoo.pickerview.listener;

/** Told when a picker is dismissed; o is the picker. */
public interface OnDismissListener {

    void onDismiss(Object o);
}
