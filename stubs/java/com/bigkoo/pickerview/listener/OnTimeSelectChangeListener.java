/*
 * Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), which no registry here serves:
 * written from this app's calls.
 */
package com.bigkoo.pickerview.listener;

import java.util.Date;

/** Told each time the shown date changes. */
public interface OnTimeSelectChangeListener {

    void onTimeSelectChanged(Date date);
}
