/*
 * Adds a third, non-looping AM/PM wheel and a 1–12 hour list to the 24-hour time picker. The
 * parent constructor runs the overridden hooks. So the AM/PM wheel is built in createViews, laid
 * out after the parent's wheels in layoutViews, and filled in loadTimeItems. postInit and
 * attachListeners then add its posted task and its listener. The selection is held in the parent's
 * hour and minute plus amPmIndex, which indexes amPmItems (0 is "AM", 1 is "PM").
 */
package com.landarix.basicres.view.widget.view.loopview;

import wheelview.LoopView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.activity.h_2;
import androidx.appcompat.widget.k1_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import pickerevents.OptionChangeListener;

import colorcompat.ResourceColors;

public class PickerTime12HourView extends PickerTime24HourView {

    public static final int DEFAULT_VALUE = 0;

    public int amPmIndex = DEFAULT_VALUE;

    /**
     * amPmView and amPmItems have no initializers, because the parent constructor assigns them
     * through the hooks and an initializer would run afterwards and overwrite them.
     */
    public LoopView amPmView;
    public ArrayList amPmItems;

    public PickerTime12HourView(Context context, AttributeSet attrs) {
        // The 12-hour picker is built only through the parent's three-argument constructor, with a
        // style attribute of 0.
        super(context, attrs, 0);
    }

    @Override
    public final void layoutViews() {
        super.layoutViews();
        settlePickerView(amPmView);
    }

    @Override
    public final void createViews(Context context) {
        super.createViews(context);

        amPmView = new LoopView(context);
        amPmView.setTextSize(18f);
        amPmView.setLoopEnable(false);
        amPmView.setTexBold(true);
        amPmView.setBackgroundColor(ResourceColors.Resolver.getColor(context, android.R.color.transparent));

        loopViews.add(amPmView);
    }

    @Override
    public final String formatTime(boolean is24Hour) {
        String str;
        if (is24Hour) {
            // Here hour is 1–12, so 12 becomes 0 before the PM offset: 12 AM gives "00", 12 PM
            // gives "12", 3 PM gives "15".
            int hour = this.hour == 12 ? 0 : this.hour;
            hour = amPmIndex == 1 ? hour + 12 : hour;
            str = "" + (hour < 10 ? "0" + hour : hour);
        } else {
            str = "" + (this.hour < 10 ? "0" + this.hour : this.hour);
        }
        // A minute of 60 or more prints "00", matching the last minute item.
        return str + ":" + (minute < 10 ? "0" + minute : minute < 60 ? minute : "00");
    }

    @Override
    public final void loadTimeItems() {
        super.loadTimeItems();

        amPmItems = new ArrayList<>(Arrays.asList("AM", "PM"));
        amPmView.setItems(amPmItems);
    }

    @Override
    public final void loadHourItems() {
        // The list is "01" to "12", so index 0 holds "01" and an index is one less than the hour
        // it shows.
        hourItems.clear();
        for (int i = 1; i < 10; i++) {
            hourItems.add("0" + i);
        }
        for (int i = 10; i <= 12; i++) {
            hourItems.add(i + "");
        }
        if (hourView != null) {
            hourView.setItems(hourItems);
        }
    }

    @Override
    public String getSelectedData() {
        // Values are not zero-padded, so 9:05 PM gives "9:5:1".
        return String.format(Locale.getDefault(), "%d:%d:%d", hour, minute,
                amPmIndex);
    }

    @Override
    public String getUnitString() {
        // This assumes loadTimeItems has run and amPmIndex is 0 or 1; any other index throws
        // IndexOutOfBoundsException.
        return (String) amPmItems.get(amPmIndex);
    }

    @Override
    public final void postInit() {
        super.postInit();
        if (hourView != null) {
            hourView.post(new k1_2(8, this));
        }
        if (amPmView != null) {
            amPmView.post(new h_2(9, this));
        }
    }

    @Override
    public final void attachListeners() {
        super.attachListeners();

        if (amPmView != null) {
            amPmView.setListener(new OptionChangeListener(13, this));
        }
    }
}
