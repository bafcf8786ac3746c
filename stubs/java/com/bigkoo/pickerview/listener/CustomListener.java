/*
 * Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), which no registry here serves:
 * written from this app's calls.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Gets the custom layout once it is inflated, to bind its views. */
public interface CustomListener {

    void customLayout(View v);
}
