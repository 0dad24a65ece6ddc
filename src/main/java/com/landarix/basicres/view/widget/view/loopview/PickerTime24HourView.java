/*
 * Hour and minute wheel picker with a ":" label between them, built on the shared base picker. The
 * constructor reads the number color and then calls createViews, layoutViews, setNumberColor,
 * loadTimeItems and refreshViews in that order. Each of these is a hook the 12-hour subclass
 * overrides, and each later step needs the views made by createViews. loopViews gathers every
 * wheel, so coloring and listener resets also reach subclass wheels. hour and minute hold the
 * selection, and every setter changes them and then calls refreshViews.
 */
package com.landarix.basicres.view.widget.view.loopview;

import screen.DensityUtil;

import wheelview.BasePickerView;
import wheelview.LoopView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import pickerlistener.OnSelectedDateChangedListener;

import com.talmevia.pillcalendar.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import pickerevents.HourChangeListener;
import pickerevents.MinuteChangeListener;
import pickerevents.WheelInitTask;

import styleable.StyleableAttrs;

import colorcompat.ResourceColors;

public class PickerTime24HourView extends BasePickerView {
    /**
     * Holds every wheel in creation order; subclass createViews overrides append their own wheels
     * after calling this class's version.
     */
    public final ArrayList loopViews;
    public LoopView hourView;
    public LoopView minuteView;
    public TextView separatorView;

    /**
     * Starts at 9 and 0. The 24-hour hour list covers 0–23, so hour equals its wheel index here.
     */
    public int hour;
    public int minute;

    public final ArrayList hourItems;
    public final ArrayList minuteItems;

    public int numberColor;

    public OnSelectedDateChangedListener selectedDateListener;

    /**
     * Assigned before createViews runs, so the hour and minute wheels receive 22 rather than 0.
     */
    public final float textSize;

    public PickerTime24HourView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerTime24HourView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, 0);
        loopViews = new ArrayList();
        hour = 9;
        minute = 0;
        hourItems = new ArrayList();
        minuteItems = new ArrayList();
        numberColor = 0;
        textSize = 22f;
        TypedArray arr = null;
        try {
            // Reads index 1 of the attribute set as the center number color, falling back to red.
            // The finally block recycles the array even if reading throws.
            arr = context.obtainStyledAttributes(attrs, StyleableAttrs.ATTRS, 0, 0);
            numberColor = arr.getColor(1, Color.RED);
        } finally {
            if (arr != null) {
                arr.recycle();
            }
        }
        // The order is required: layout adds the wheels createViews made, coloring walks
        // loopViews, and item loading calls setItems on those wheels.
        createViews(context);
        layoutViews();
        setNumberColor(numberColor);
        loadTimeItems();
        refreshViews();
    }

    public void layoutViews() {
        settlePickerView(hourView);

        TextView separator = separatorView;
        setBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
        // -2 is LinearLayout.LayoutParams.WRAP_CONTENT. The width wraps the ":" text, while the
        // height is replaced by 200dp.
        int sWidth = -2;
        LinearLayout.LayoutParams sParams = new LinearLayout.LayoutParams(sWidth, sWidth, 0f);
        sParams.height = DensityUtil.dpToPx(200f);
        // Children are added in call order, so the separator sits after the hour wheel and before
        // the minute wheel.
        addView(separator, sParams);

        settlePickerView(minuteView);
    }

    public void createViews(Context context) {
        // Clearing the old children and loopViews lets a rebuild replace the wheels instead of
        // adding a second set.
        removeAllViews();
        loopViews.clear();

        hourView = new LoopView(context);
        hourView.setTextSize(textSize);
        // The hour and minute wheels wrap around, unlike the subclass AM/PM wheel.
        hourView.setLoopEnable(true);
        hourView.setTexBold(true);
        hourView.setBackgroundColor(ResourceColors.Resolver.getColor(context, android.R.color.transparent));

        loopViews.add(hourView);

        minuteView = new LoopView(context);
        minuteView.setTextSize(textSize);
        minuteView.setLoopEnable(true);
        minuteView.setTexBold(true);
        minuteView.setBackgroundColor(ResourceColors.Resolver.getColor(context, android.R.color.transparent));

        loopViews.add(minuteView);

        TextView sv = new TextView(context);
        sv.setText(":");
        sv.setTextColor(ResourceColors.Resolver.getColor(context, R.color.textNormalColor));
        sv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        sv.setGravity(Gravity.CENTER);
        sv.getPaint().setFakeBoldText(true);
        sv.setTypeface(Typeface.DEFAULT_BOLD);
        separatorView = sv;
    }

    public String formatTime(boolean is24Hour) {
        String str;
        if (is24Hour) {
            str = "" + (hour < 10 ? new StringBuilder("0").append(hour).toString() : hour );
        } else {
            // 12-hour text from a 0–23 hour: 0 gives "12", 9 gives "09", 12 stays "12", 15 gives
            // "03".
            str = "" + (hour == 0 ? "12" : (hour > 12 ? (hour - 12 < 10 ? "0" + (hour - 12) : (hour - 12)) : (hour < 10 ? "0" + hour : hour)));
        }
        return str + ":" + (minute < 10 ? "0" + minute : minute < 60 ? minute : "00");
    }

    public void loadTimeItems() {
        loadHourItems();

        // Minute items run from "01" to "59", followed by "00"
        minuteItems.clear();
        for (int i = 1; i <= 60; i++) {
            minuteItems.add(i < 10 ? "0" + i : i < 60 ? String.valueOf(i) : "00");
        }
        minuteView.setItems(minuteItems);
    }

    public void loadHourItems() {
        hourItems.clear();
        // "00" to "23", so an item's index is the hour it shows, and setSelectedTime relies on
        // that.
        for (int i = 0; i <= 23; i++) {
            hourItems.add(i < 10 ? "0" + i : String.valueOf(i));
        }
        hourView.setItems(hourItems);
    }

    public final void refreshViews() {
        // Every wheel, including subclass ones, loses its listener before the posted tasks are
        // queued and new listeners are attached.
        for (Iterator i = loopViews.iterator(); i.hasNext();) {
            LoopView l = (LoopView) i.next();
            l.setListener(null);
        }

        postInit();
        attachListeners();
    }

    public String getSelectedData() {
        // Values are not padded, so 9:05 gives "9:5".
        return String.format(Locale.getDefault(), "%d:%d", hour, minute);
    }

    public String getUnitString() {
        // Derived from the 0–23 hour: 11 gives "AM", 12 gives "PM".
        return hour < 12 ? "AM" : "PM";
    }

    public void postInit() {
        hourView.post(new androidx.activity.b_2(6, this));
        minuteView.post(new WheelInitTask(5, this));
    }

    public void attachListeners() {
        hourView.setListener(new HourChangeListener(13, this));
        minuteView.setListener(new MinuteChangeListener(14, this));
    }

    /**
     * No range check is made; the value is stored as given and the wheels are refreshed.
     */
    public void setHour(int i) {
        hour = i;
        refreshViews();
    }

    public void setMin(int i) {
        minute = i;
        refreshViews();
    }

    public void setNumberColor(int i) {
        for (Iterator iterator = loopViews.iterator(); iterator.hasNext();) {
            LoopView loop = (LoopView) iterator.next();
            loop.setCenterTextColor(i);
        }
    }

    public void setOnSelectedDateChangedListener(OnSelectedDateChangedListener l) {
        selectedDateListener = l;
    }

    public void setSelectedTime(String s) {
        // Requires at least one ':'. Without one, ts[1] throws ArrayIndexOutOfBoundsException, and
        // any parts after the second are ignored.
        String ts[] = s.split(":");
        // Padding single digits lets "9" match the item "09".
        String h = ts[0].length() < 2 ? "0" + ts[0] : ts[0];
        // Stores the index in hourItems, and an hour not in the list falls back to index 0.
        hour = Math.max(hourItems.indexOf(h), 0);
        String m = ts[1].length() < 2 ? "0" + ts[1] : ts[1];
        // The +1 turns a minute index into its value: "05" is index 4, giving 5, and "00" is index
        // 59, giving 60, which wraps to 0.
        minute = (Math.max(minuteItems.indexOf(m), 0) + 1) % 60;
        refreshViews();
    }
}
