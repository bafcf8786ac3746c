/*
 * Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), which no registry here serves:
 * written from this app's calls.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** What the builders gather and the pickers read. */
public class PickerOptions {

    public final Context context;

    public int layoutRes;
    public CustomListener customListener;

    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public int option1;

    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    /** Which of year, month, day, hours, minutes, seconds are shown. */
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels;

    public boolean isDialog;
    public boolean cancelable = true;
    /** Colour over the rest of the screen while the picker shows. */
    public int outSideColor = Color.argb(0x60, 0, 0, 0);
    /** Text size of the choices, in sp. */
    public int textSizeContent = 18;
    public int textColorCenter = Color.BLACK;
    public int textColorOut = Color.GRAY;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
