/*
 * Drives a three-wheel time picker row for hour, minute and an AM/PM unit. The constructor reads a
 * highlight color from styled attributes, fills the AM/PM labels and builds the three WheelViews.
 * It places each wheel with settlePickerView, runs MonthListInitTask and then PickerResetTask, and
 * both tasks receive this view. The setters each store one of the hour, minute and unit fields and
 * rerun PickerResetTask. getTimeString and getSelectedData format those three fields.
 */
package com.talmevia.common.uikit.view.picker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.common.util.AttrIds;
import ui.picker.date.DatePickerRow;
import ui.picker.date.MonthListInitTask;
import ui.picker.date.PickerResetTask;
import ui.wheel.WheelView;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NumberPickerView extends DatePickerRow {

    /**
     * getTimeString treats hour as a 12-hour value, where 12 means midnight or noon, and uses unit
     * 1 to add 12 hours.
     */
    public int hour = 9;
    public int minute = 0;
    public int unit = 0;

    public List<String> hourItems = new ArrayList<>();
    public List<String> minuteItems = new ArrayList<>();
    /**
     * unitItems is indexed by unit, so 0 is "AM" and 1 is "PM"; it stays empty if the constructor
     * got a null context.
     */
    public List<String> unitItems = new ArrayList<>();

    /**
     * The color comes from attribute index 1 of AttrIds.attrsGroupB, falling back to opaque red;
     * it stays 0 when the context is null.
     */
    public int color;

    public WheelView hourPicker, minutePicker, unitPicker;

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        if(context != null){
            TypedArray ta = null;
            try {
                ta = context.obtainStyledAttributes(attrs, AttrIds.attrsGroupB, 0, 0);
                unitItems.add("AM");
                unitItems.add("PM");
                color = ta.getColor(1, 0xFFFF0000);
            }finally {
                // The TypedArray is recycled even if reading it throws.
                if(ta != null){
                    ta.recycle();
                }
            }
        }

        //移除所有子控件。
        this.removeAllViews();

        // The hour and minute wheels loop; the unit wheel does not, because it has only two
        // entries.
        hourPicker = new WheelView(context);
        hourPicker.setTextSize(22);
        hourPicker.setLoopEnable(true);
        hourPicker.setTexBold(true);
        hourPicker.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));

        minutePicker = new WheelView(context);
        minutePicker.setTextSize(22);
        minutePicker.setLoopEnable(true);
        minutePicker.setTexBold(true);
        minutePicker.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));

        unitPicker = new WheelView(context);
        unitPicker.setTextSize(18);
        unitPicker.setLoopEnable(false);
        unitPicker.setTexBold(true);
        unitPicker.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));

        // This needs all three wheels to exist, so it must come after they are created.
        setNumberColor(color);

        settlePickerView(hourPicker);
        settlePickerView(minutePicker);
        settlePickerView(unitPicker);

        // Only the hour and minute pickers are checked here, and this task runs before the first
        // reset.
        runIfAllNonNull(new MonthListInitTask(this), hourPicker, minutePicker);

        //更新列表。
        updatePickers();
    }

    //设置了重置回调；在数值改变的时候做重置；
    public final void updatePickers(){
        // Every setter calls this after changing its field, so the reset task sees the new value.
        runIfAllNonNull(new PickerResetTask(this), hourPicker, minutePicker, unitPicker);
    }

    /**
     * count becomes 1 at the first null and the loop stops, so the task runs only when no argument
     * is null; an empty argument list also runs it.
     */
    public final void runIfAllNonNull(Runnable task, Object... objects) {
        int count = 0;
        for(Object o : objects){
            if(o == null){
                count ++;
                break;
            }
        }
        if(count == 0){
            task.run();
        }
    }

    /**
     * Builds 60 labels from 1 to 60 and shows 60 as "00", so the list reads "01" to "59" and then
     * "00" at index 59; minutePicker must already exist.
     */
    public final void loadMinutes() {
        minuteItems.clear();
        for(int i=1; i<=60; i++){
            String data;
            if(i < 10){
                data = "0" + i;
            }else {
                data = String.valueOf(i == 60 ? "00" : i);
            }
            minuteItems.add(data);
        }
        minutePicker.setItems(minuteItems);
    }

    /**
     * In 24-hour mode, hour 12 with unit 0 gives "00" and hour 3 with unit 1 gives "15"; any unit
     * other than 1 counts as AM. Minutes are always padded, so hour 9 and minute 5 give "09:05".
     */
    public String getTimeString(boolean use24hour){
        String timeStr;
        if (use24hour){
            int hourXX = hour == 12 ? 0 : hour;
            hourXX = unit == 1 ? hourXX + 12 : hourXX;
            timeStr = "" + (hourXX < 10 ? "0" + hourXX : hourXX);
        }else {
            timeStr = "" + (hour < 10 ? "0" + hour : hour);
        }

        timeStr += ":" + (minute < 10 ? "0" + minute : minute);
        return timeStr;
    }

    /**
     * The fields are unpadded, so hour 9, minute 5 and unit 0 give "9:5:0".
     */
    public String getSelectedData() {
        return String.format(Locale.getDefault(),"%d:%d:%d",
                hour, minute, unit);
    }

    public String getUnitString(){
        // Throws if unit is outside 0..1 or if unitItems is empty.
        return unitItems.get(unit);
    }

    public interface SelectedListener {
        void onSelected(String data);
    }
    public SelectedListener listener;

    public void setOnSelectedDateChangedListener(SelectedListener listener) {
        this.listener = listener;
    }

    public void setNumberColor(int color){
        hourPicker.setCenterTextColor(color);
        minutePicker.setCenterTextColor(color);
        unitPicker.setCenterTextColor(color);
    }

    /**
     * Stores the value in hour.
     */
    public void setTensData(int data) {
        hour = data;
        updatePickers();
    }

    /**
     * Stores the value in minute.
     */
    public void setUnitsData(int data) {
        minute = data;
        updatePickers();
    }

    /**
     * Nothing checks the value, but getUnitString needs 0 or 1.
     */
    public void setUnitData(int data) {
        unit = data;
        updatePickers();
    }
}
