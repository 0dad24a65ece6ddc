/*
 * Picker for a daily count: a non-looping number wheel set between a "daily" label and a "times"
 * label. The constructor loads two label strings and then calls createViews. createViews rebuilds
 * all children and runs two tasks at once on the calling thread instead of posting them. The
 * static selectItem turns a wheel position into selectedValue and selectedNum and reports the
 * value to the registered listener. setSelectMaxValue rebuilds every view, while the other setters
 * rerun the refresh task.
 */
package com.landarix.basicres.view.widget.view.picker;

import wheelview.BasePickerView;
import wheelview.LoopView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.activity.h_2;

import pickerlistener.OnSelectedDateChangedListener;

import com.talmevia.pillcalendar.R;

import java.util.ArrayList;
import java.util.Locale;

import pickertasks.WheelRefreshTask;

import styleable.StyleableAttrs;

import colorcompat.ResourceColors;

public class PickerDayView extends BasePickerView {
    public TextView dailyLabel;
    public LoopView numberView;
    public TextView timesLabel;

    /**
     * selectedValue is the parsed number and selectedNum its item text; they start as 0 and "1".
     */
    public int selectedValue;
    public int maxValue;

    public final ArrayList numItems;
    public String moreNumLabel;
    public String pillNumLabel;
    public String selectedNum;

    public OnSelectedDateChangedListener selectedDateListener;

    public PickerDayView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        maxValue = 6;
        selectedValue = 0;
        numItems = new ArrayList();
        selectedNum = "1";
        ArrayList pillLabels = new ArrayList();

        // With a null context both label strings stay null.
        if (context != null) {
            pillNumLabel = getContext().getString(R.string.pill_num);
            moreNumLabel = getContext().getString(R.string.more_pill_num);
            TypedArray arr = null;
            try {
                arr = context.obtainStyledAttributes(attrs, StyleableAttrs.ATTRS, 0, 0);
                pillLabels.add(moreNumLabel);
            } finally {
                if (arr != null) {
                    arr.recycle();
                }
            }
        }
        createViews(context);
    }

    public static void selectItem(PickerDayView picker, int position) {
        // Positions at or past the end are ignored. A negative position passes this check, but get
        // throws, and the catch below swallows it.
        if (position < picker.numItems.size()) {
            try {
                // The parse runs before any assignment, so a non-numeric item leaves both fields
                // unchanged and skips the listener.
                picker.selectedValue = Integer.parseInt((String) picker.numItems.get(position));
                picker.selectedNum = (String) picker.numItems.get(position);
                if (position == 0) {
                    ArrayList strings = new ArrayList();
                    strings.add(picker.pillNumLabel);
                } else {
                    ArrayList norPillStr = new ArrayList();
                    norPillStr.add(picker.moreNumLabel);
                }

                // Sends the value as text, for example "3". A missing listener throws
                // NullPointerException, which is caught after the fields are already updated.
                picker.selectedDateListener.onDateSelected(picker.getSelectedData());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private String getSelectedData() {
        return String.format(Locale.getDefault(), "%d", selectedValue);
    }

    public final void createViews(Context context) {
        // Removing the old children lets setSelectMaxValue rebuild the views instead of adding a
        // second set.
        removeAllViews();

        numberView = new LoopView(context);
        numberView.setTextSize(22f);
        numberView.setLoopEnable(false);
        numberView.setTexBold(true);
        numberView.setBackgroundColor(ResourceColors.Resolver.getColor(context, android.R.color.transparent));

        dailyLabel = new TextView(context);
        dailyLabel.setText(R.string.daily);
        dailyLabel.setTextColor(ResourceColors.Resolver.getColor(context, R.color.textNormalColor));
        dailyLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        dailyLabel.setGravity(Gravity.CENTER);
        dailyLabel.getPaint().setFakeBoldText(true);
        dailyLabel.setTypeface(Typeface.DEFAULT_BOLD);

        timesLabel = new TextView(context);
        timesLabel.setText(R.string.times);
        timesLabel.setTextColor(ResourceColors.Resolver.getColor(context, R.color.textNormalColor));
        timesLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        timesLabel.setGravity(Gravity.CENTER);
        timesLabel.getPaint().setFakeBoldText(true);
        timesLabel.setTypeface(Typeface.DEFAULT_BOLD);

        // The order of addition sets the visual order: label, wheel, label.
        addLabelView(dailyLabel);
        settlePickerView(numberView);
        addLabelView(timesLabel);

        // numberView was just assigned, so this check passes here and the task runs on the calling
        // thread rather than being posted.
        h_2 initTask = new h_2(10, this);
        if (numberView != null) {
            initTask.run();
        }

        WheelRefreshTask refreshTask = new WheelRefreshTask(6, this);
        if (numberView != null) {
            refreshTask.run();
        }
    }

    public int getSelectMaxValue() {
        return maxValue;
    }

    public String getSelectedNum() {
        return selectedNum;
    }

    public void setNumberColor(int color) {
        numberView.setCenterTextColor(color);
    }

    public void setOnSelectedDateChangedListener(OnSelectedDateChangedListener selectedDateListener) {
        this.selectedDateListener = selectedDateListener;
    }

    public void setSelectMaxValue(int maxValue) {
        // createViews makes a new wheel, so a color set earlier through setNumberColor must be
        // applied again.
        this.maxValue = maxValue;
        createViews(getContext());
    }

    public void setTensData(int tens) {
        // Only reruns the refresh task; no field is changed.
        WheelRefreshTask refreshTask = new WheelRefreshTask(6, this);
        if (numberView != null) {
            refreshTask.run();
        }
    }

    public void setUnitsData(int units) {
        // The value is stored before the refresh task runs.
        selectedValue = units;
        WheelRefreshTask refreshTask = new WheelRefreshTask(6, this);
        if (numberView != null) {
            refreshTask.run();
        }
    }
}
