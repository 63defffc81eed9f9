// Stand-in for Android-PickerView's TimePickerView (Android-PickerView not served; a wheel renderer): a dialog
// with one wheel per shown date field; confirm reports the picked date, kept within the range.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private Calendar preset;

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    @Override
    protected void addWheels(LinearLayout row) {
        // Fields without a wheel keep the preset's value.
        preset = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        int startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        // The month wheel always runs 1 to 12 and the day wheel 1 to 31, unlike
        // Android-PickerView, which limits each wheel to the month's real days and to the start
        // and end dates. Here those limits are applied only on confirm: a day past the month's end
        // becomes its last day, and a date outside the range moves to the nearer bound.
        int[][] ranges = {{startYear, endYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < FIELDS.length; i++) {
            wheels[i] = null;
            if (!options.type[i]) {
                continue;
            }
            NumberPicker wheel = addWheel(row, options.labels[i]);
            wheel.setMaxValue(ranges[i][1]);
            wheel.setMinValue(ranges[i][0]);
            int value = preset.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0);
            wheel.setValue(Math.max(ranges[i][0], Math.min(ranges[i][1], value)));
            wheels[i] = wheel;
        }
    }

    @Override
    protected void onConfirm(View v) {
        Calendar picked = (Calendar) preset.clone();
        int year = wheels[0] != null ? wheels[0].getValue() : picked.get(Calendar.YEAR);
        int month = wheels[1] != null ? wheels[1].getValue() - 1 : picked.get(Calendar.MONTH);
        int day = wheels[2] != null ? wheels[2].getValue() : picked.get(Calendar.DAY_OF_MONTH);
        picked.set(Calendar.DAY_OF_MONTH, 1);
        picked.set(Calendar.YEAR, year);
        picked.set(Calendar.MONTH, month);
        picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < FIELDS.length; i++) {
            if (wheels[i] != null) {
                picked.set(FIELDS[i], wheels[i].getValue());
            }
        }
        if (options.startDate != null && picked.before(options.startDate)) {
            picked.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && picked.after(options.endDate)) {
            picked.setTimeInMillis(options.endDate.getTimeInMillis());
        }
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(picked.getTime(), v);
        }
    }
}
