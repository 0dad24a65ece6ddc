/*
 * Single-wheel number picker row framed by two bold labels. The constructor loads two label
 * strings and replaces any existing children with a top label, a non-looping WheelView and a
 * bottom label. It then runs an init runnable and refresh, each only when the wheel exists. The
 * wheel's positions index into numbers: selectIndex copies the chosen entry into units and
 * selectedValue and reports units as text to selectedListener, while setUnitsData writes units
 * directly and refreshes.
 */
package com.talmevia.pillcalendar.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import app.device.ui.PickerDayInitRunnable;
import app.device.ui.PickerDayListenerRunnable;
import ui.picker.date.DatePickerRow;
import ui.wheel.WheelView;
import app.common.util.AttrIds;

import com.talmevia.common.uikit.view.picker.NumberPickerView;
import com.talmevia.pillcalendar.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import androidx.core.content.ContextCompat;

public class PickerDayView extends DatePickerRow {

    public int units;
    public WheelView numberPicker;

    public String selectedValue = "1";

    public List<String> numbers = new ArrayList<>();

    public NumberPickerView.SelectedListener selectedListener;

    public List<String> unitLabels = new ArrayList<>();

    public String secondLabel;
    public String firstLabel;

    public TextView topLabel;
    public TextView bottomLabel;

    public PickerDayView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        // Starts at 0 until a selection or setUnitsData changes it, while selectedValue starts
        // separately at "1".
        this.units = 0;

        // With a null context the two labels stay null and unitLabels stays empty.
        if (context != null) {
            firstLabel = getContext().getString(2131886408);
            secondLabel = getContext().getString(2131886340);

            TypedArray array = null;
            try {
                array = context.obtainStyledAttributes(attributeSet, AttrIds.attrsGroupB, 0, 0);

                unitLabels.add(secondLabel);
            } finally {
                // The finally block recycles the typed array even if adding the label throws.
                if (array != null) {
                    array.recycle();
                }
            }
        }
        // Clears children first, so the row holds only the views added below, in this order.
        removeAllViews();

        numberPicker = new WheelView(context);
        numberPicker.setTextSize(22f);
        numberPicker.setLoopEnable(false); //禁用循环
        numberPicker.setTexBold(true);
        numberPicker.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent)); //透明背景

        topLabel = new TextView(context);
        topLabel.setText(2131886171);
        topLabel.setTextColor(ContextCompat.getColor(context, 2131099996));
        topLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
        topLabel.setGravity(Gravity.CENTER);
        topLabel.getPaint().setFakeBoldText(true);
        topLabel.setTypeface(Typeface.DEFAULT_BOLD);

        bottomLabel = new TextView(context);
        bottomLabel.setText(2131886495);
        bottomLabel.setTextColor(ContextCompat.getColor(context, 2131099996));
        bottomLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
        bottomLabel.setGravity(Gravity.CENTER);
        bottomLabel.getPaint().setFakeBoldText(true);
        bottomLabel.setTypeface(Typeface.DEFAULT_BOLD);

        this.addPickerView(topLabel, 2);
        this.settlePickerView(numberPicker);
        this.addPickerView(bottomLabel, 2);

        // The init runnable runs first, then refresh runs the listener runnable; both are skipped
        // if numberPicker is null.
        this.runIfAllNotNull(new PickerDayInitRunnable(this), this.numberPicker);

        this.refresh();
    }


    private String getSelectedData() {
        // Formats units with the default locale, so 3 gives "3", but locales with another digit
        // set render their own digits.
        return String.format(Locale.getDefault(), "%d", this.units);
    }

    public final void refresh() {
        this.runIfAllNotNull(new PickerDayListenerRunnable(this), this.numberPicker);
    }

    /**
     * Runs task only if no argument is null; with no arguments it always runs, and for example
     * (task, wheel, null) stops at the null and skips task.
     */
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

    public String getSelectedNum() {
        return selectedValue;
    }

    public void selectIndex(int index) {
        // Only indexes below numbers.size() are handled; a negative index or a non-numeric entry
        // throws before any field changes, a missing listener throws after units and selectedValue
        // are set, and in each case the exception is only printed.
        if (index < this.numbers.size()) {
            try {
                // For numbers ["1","2","3"] and index 2, units becomes 3, selectedValue "3" and
                // the listener receives "3".
                this.units = Integer.parseInt(this.numbers.get(index));
                this.selectedValue = this.numbers.get(index);

                List<String> labels;
                if (index == 0) {
                    labels = new ArrayList<>();
                    labels.add(firstLabel);
                } else {
                    labels = new ArrayList<>();
                    labels.add(secondLabel);
                }
                this.selectedListener.onSelected(this.getSelectedData());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public void setTensData(int tens) {
        this.refresh();
    }

    public void setUnitsData(int units) {
        // units is stored before refresh so the runnable sees the new value.
        this.units = units;
        this.refresh();
    }

    public void setNumberColor(int color) {
        this.numberPicker.setCenterTextColor(color);
    }

    public void setOnSelectedDateChangedListener(NumberPickerView.SelectedListener listener) {
        this.selectedListener = listener;
    }
}
