/*
 * Time picker row of hour, minute and AM/PM wheels, with a ":" label between hour and minute.
 * State lives in hour (default 9), minute and period, which indexes periods ("AM" then "PM");
 * setTensData, setUnitsData and setUnitData write hour, minute and period respectively, then
 * refresh. The constructor reads the centre text colour from styled attributes, builds the wheels,
 * adds them in the order hour, separator, minute, period, then runs an init runnable and refresh
 * when the wheels each needs exist. formatTime and getSelectedData turn the three fields into
 * text.
 */
package com.talmevia.pillcalendar.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.device.ui.PickerTimeInitRunnable;
import app.device.ui.PickerTimeResetRunnable;
import ui.picker.date.DatePickerRow;
import ui.wheel.WheelView;
import app.common.util.AttrIds;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.common.uikit.view.picker.NumberPickerView;
import com.talmevia.pillcalendar.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import androidx.core.content.ContextCompat;

public class PickerTimeView extends DatePickerRow {

    public int hour;
    public int minute;
    public int period;

    public List<String> hours;
    public List<String> minutes;
    public List<String> periods;

    public NumberPickerView.SelectedListener selectedListener;

    public WheelView hourPicker;
    public WheelView minutePicker;
    public WheelView periodPicker;
    public TextView separator;

    public int selectedColor;


    public PickerTimeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.hour = 9;
        this.minute = 0;
        this.period = 0;
        this.hours = new ArrayList<>();
        this.minutes = new ArrayList<>();
        this.periods = new ArrayList<>();

        // With a null context periods stays empty and selectedColor stays 0.
        if (context != null) {
            TypedArray array = null;

            try {
                array = context.obtainStyledAttributes(attributeSet, AttrIds.attrsGroupB, 0, 0);

                periods.add("AM");
                periods.add("PM");

                // Reads index 1 of the typed array; red is used when that attribute is not set.
                this.selectedColor = array.getColor(1, Color.RED);
            } finally {
                if (array != null) {
                    array.recycle();
                }
            }
        }

        removeAllViews();

        hourPicker = new WheelView(context);
        hourPicker.setTextSize(22f);
        hourPicker.setLoopEnable(true);
        hourPicker.setTexBold(true);
        hourPicker.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent)); //透明背景

        minutePicker = new WheelView(context);
        minutePicker.setTextSize(22f);
        minutePicker.setLoopEnable(true);
        minutePicker.setTexBold(true);
        minutePicker.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent)); //透明背景

        periodPicker = new WheelView(context);
        periodPicker.setTextSize(18f);
        periodPicker.setLoopEnable(false);
        periodPicker.setTexBold(true);
        periodPicker.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent)); //透明背景

        // Called only after all three wheels exist, because it sets the centre colour on each and
        // would throw on a null wheel.
        this.setNumberColor(this.selectedColor);

        separator = new TextView(context);
        separator.setText(":");
        separator.setTextColor(ContextCompat.getColor(context, 2131099996));
        separator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
        separator.setGravity(Gravity.CENTER);
        separator.getPaint().setFakeBoldText(true);
        separator.setTypeface(Typeface.DEFAULT_BOLD);

        this.settlePickerView(hourPicker);

        this.setBackgroundColor(this.getContext().getResources().getColor(android.R.color.transparent)); //透明背景
        // -2 is WRAP_CONTENT and weight 0 gives the separator no spare width; its height is then
        // fixed at 200dp converted to pixels.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2, 0F);
        int px = UtilKt.dpToPx(200F);
        params.height = px;
        this.addView(this.separator, params);


        this.settlePickerView(minutePicker);

        this.settlePickerView(periodPicker);

        // Init needs only the hour and minute wheels; refresh below needs all three.
        this.runIfAllNotNull(new PickerTimeInitRunnable(this), hourPicker, minutePicker);

        this.refresh();
    }

    public final void refresh() {
        this.runIfAllNotNull(new PickerTimeResetRunnable(this), hourPicker, minutePicker, periodPicker);
    }

    public final void runIfAllNotNull(Runnable task, Object... objects) {
        boolean flag = false;
        Object[] array = objects;
        int length = objects.length;
        for (int index = 0; index < length; ++index) {
            Object each = array[index];
            if (each == null) {
                flag = true;
                break;
            }
        }

        if (!flag) {
            task.run();
        }

    }

    public final void loadMinutes() {
        // Cleared first so repeated calls don't duplicate items.
        minutes.clear();

        // Builds 60 labels: 1 to 9 give "01" to "09", 10 to 59 stay as is, and 60 gives "00", so
        // "00" is the last item, not the first.
        for (int i = 1; i <= 60; ++i) {
            String text = null;
            if (i < 10) {
                text = "0" + i;
            } else {
                if (i >= 60) {
                    text = String.valueOf("00");
                } else {
                    text = String.valueOf(i);
                }
            }

            minutes.add(text);
        }

        minutePicker.setItems(minutes);
    }

    public String getSelectedData() {
        // Unpadded and in field order, e.g. hour 9, minute 5, period 1 gives "9:5:1".
        return String.format(Locale.getDefault(), "%d:%d:%d", this.hour, this.minute, this.period);
    }

    public String getUnitString() {
        // period must be 0 or 1 to index periods; any other value, or an empty list, throws.
        return this.periods.get(this.period);
    }

    public String formatTime(boolean useTwelveHour) {
        StringBuilder builder = null;
        // With the flag set, hour and period are read as 12-hour values and turned into 24-hour
        // text: 12 AM gives "00", 9 AM "09", 12 PM "12", 3 PM "15".
        if (useTwelveHour) {
            int hourValue = this.hour;
            if (hourValue == 12) {
                hourValue = 0;
            }

            if (this.period == 1) {
                hourValue += 12;
            }
            // The Object cast lets the ternary yield either a padded String or the raw int, both
            // appended as text.
            builder = new StringBuilder("").append(hourValue < 10 ? (Object) ("0" + hourValue) : hourValue);
        } else {
            // Without the flag hour is only zero-padded, e.g. 7 gives "07" and 14 gives "14".
            builder = new StringBuilder("").append(this.hour < 10 ? (Object) new StringBuilder("0").append(this.hour).toString() : this.hour);
        }
        // Minutes below 10 are padded and 60 or more becomes "00", matching the last item
        // loadMinutes builds; hour 9 and minute 5 give "09:05".
        return builder.toString() + ":"
                + (this.minute < 10 ? new StringBuilder("0").append(this.minute).toString() : this.minute < 60 ? String.valueOf(this.minute) : "00");
    }

    public void setTensData(int tens) {
        this.hour = tens;
        this.refresh();
    }

    public void setUnitData(int unit) {
        this.period = unit;
        this.refresh();
    }

    public void setUnitsData(int units) {
        this.minute = units;
        this.refresh();
    }

    public void setNumberColor(int color) {
        this.hourPicker.setCenterTextColor(color);
        this.minutePicker.setCenterTextColor(color);
        this.periodPicker.setCenterTextColor(color);
    }

    public void setOnSelectedDateChangedListener(NumberPickerView.SelectedListener listener) {
        this.selectedListener = listener;
    }
}
