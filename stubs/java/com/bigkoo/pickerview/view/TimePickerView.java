/*
 * Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), which no registry here serves:
 * written from this app's calls. Android's own DatePicker (and TimePicker when the type asks for
 * hours or minutes), kept within the range; returnData reports the date shown.
 */
package com.bigkoo.pickerview.view;

import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private final Calendar current;

    public TimePickerView(PickerOptions options) {
        super(options);
        current = Calendar.getInstance();
        if (options.date != null) {
            current.setTimeInMillis(options.date.getTimeInMillis());
        }
        if (options.startDate != null && current.before(options.startDate)) {
            current.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && current.after(options.endDate)) {
            current.setTimeInMillis(options.endDate.getTimeInMillis());
        }

        LinearLayout chooser = new LinearLayout(context);
        chooser.setOrientation(LinearLayout.VERTICAL);
        boolean[] type = options.type;
        if (type == null || type.length < 3 || type[0] || type[1] || type[2]) {
            DatePicker datePicker = new DatePicker(context);
            if (options.startDate != null) {
                datePicker.setMinDate(options.startDate.getTimeInMillis());
            }
            if (options.endDate != null) {
                datePicker.setMaxDate(options.endDate.getTimeInMillis());
            }
            datePicker.init(current.get(Calendar.YEAR), current.get(Calendar.MONTH),
                    current.get(Calendar.DAY_OF_MONTH), (view, year, month, day) -> {
                        current.set(year, month, day);
                        changed();
                    });
            chooser.addView(datePicker);
        }
        if (type != null && type.length >= 5 && (type[3] || type[4])) {
            TimePicker timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            timePicker.setHour(current.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(current.get(Calendar.MINUTE));
            timePicker.setOnTimeChangedListener((view, hour, minute) -> {
                current.set(Calendar.HOUR_OF_DAY, hour);
                current.set(Calendar.MINUTE, minute);
                changed();
            });
            chooser.addView(timePicker);
        }
        initDialog(chooser);
    }

    private void changed() {
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(current.getTime());
        }
    }

    /** Reports the date shown to the select listener. */
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(current.getTime(), null);
        }
    }
}
