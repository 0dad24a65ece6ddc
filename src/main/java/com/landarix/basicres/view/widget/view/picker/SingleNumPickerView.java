/*
 * Dosage picker with three non-looping wheels added in the order number, unit, then fractional
 * point. The constructor fills unitItems from string resources and pointItems with four fractional
 * suffixes. It then builds and styles the wheels, adds them, runs one task at once and calls
 * refreshViews. refreshViews reruns a task synchronously and gives the unit and point wheels new
 * listeners; each data setter stores its value and calls it. selectItem turns a number-wheel
 * position into units and reports it to the listener.
 */
package com.landarix.basicres.view.widget.view.picker;

import wheelview.BasePickerView;
import wheelview.LoopView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.activity.h_2;

import pickerlistener.OnSelectedDateChangedListener;

import com.talmevia.pillcalendar.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import pickerevents.WheelInitTask;
import pickerevents.ValueChangeListener;
import pickerevents.OptionChangeListener;

import styleable.StyleableAttrs;

import colorcompat.ResourceColors;

public class SingleNumPickerView extends BasePickerView {
    public LoopView numberView;
    public LoopView pointView;
    public LoopView unitView;

    public int units;
    public String unitPoint;
    /**
     * pointSuffix stays null until setUnitPointData receives a string with at least one character
     * after its '.'.
     */
    public String pointSuffix;
    public String unit;

    public final ArrayList numItems;
    public final ArrayList pointItems;
    public final ArrayList unitItems;

    public OnSelectedDateChangedListener selectedDateListener;
    public UnitDataChangeListener unitDataListener;
    public PointDataChangeListener pointDataListener;

    public interface UnitDataChangeListener {

    }

    public interface PointDataChangeListener {

    }

    public void setPointDataChangeListener(PointDataChangeListener PointDataListener) {
        pointDataListener = PointDataListener;
    }

    public void setUnitDataChangeListener(UnitDataChangeListener unitDataListener) {
        this.unitDataListener = unitDataListener;
    }

    public SingleNumPickerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        units = 0;
        pointSuffix = null;
        numItems = new ArrayList();
        unitItems = new ArrayList();
        pointItems = new ArrayList();
        // Quarter steps; their order here is their index order in pointItems.
        String unitPointItems[] = new String[]{".0", ".25", ".5", ".75"};

        // Twelve unit labels, resolved now, whose order here is their index order in unitItems.
        String unitItemStrings[] = new String[]{getContext().getString(R.string.Key_DrugDosage_Piece),
                getContext().getString(R.string.Key_DrugDosage_Grain), getContext().getString(R.string.Key_DrugDosage_g), getContext().getString(R.string.Key_DrugDosage_mg),
                getContext().getString(R.string.Key_DrugDosage_ml), getContext().getString(R.string.Key_DrugDosage_Bag), getContext().getString(R.string.Key_DrugDosage_Branch),
                getContext().getString(R.string.Key_DrugDosage_Bottle), getContext().getString(R.string.Key_DrugDosage_Build), getContext().getString(R.string.Key_DrugDosage_Drop),
                getContext().getString(R.string.Key_DrugDosage_Spoon), getContext().getString(R.string.Key_DrugDosage_Agent)};

        // With a null context, unitItems and pointItems stay empty.
        if (context != null) {
            TypedArray arr = null;
            try {
                arr = context.obtainStyledAttributes(attrs, StyleableAttrs.ATTRS, 0, 0);
                unitItems.addAll(Arrays.asList(unitItemStrings));
                pointItems.addAll(Arrays.asList(unitPointItems));
            } finally {
                if (arr != null) {
                    arr.recycle();
                }
            }
        }

        removeAllViews();
        numberView = new LoopView(context);
        numberView.setTextSize(22f);
        numberView.setLoopEnable(false);
        numberView.setTexBold(true);
        numberView.setCenterTextColor(ResourceColors.Resolver.getColor(context, R.color.colorAccent));
        numberView.setBackgroundColor(ResourceColors.Resolver.getColor(context, android.R.color.transparent));

        unitView = new LoopView(context);
        unitView.setTextSize(22f);
        unitView.setLoopEnable(false);
        unitView.setTexBold(true);
        unitView.setCenterTextColor(ResourceColors.Resolver.getColor(context, R.color.colorAccent));
        unitView.setBackgroundColor(ResourceColors.Resolver.getColor(context, android.R.color.transparent));
        unitView.setBackgroundColor(ResourceColors.Resolver.getColor(context, android.R.color.transparent));

        pointView = new LoopView(context);
        // The point wheel uses a smaller text size than the number and unit wheels.
        pointView.setTextSize(18f);
        pointView.setLoopEnable(false);
        pointView.setTexBold(true);
        pointView.setCenterTextColor(ResourceColors.Resolver.getColor(context, R.color.colorAccent));
        pointView.setBackgroundColor(ResourceColors.Resolver.getColor(context, android.R.color.transparent));

        // The order of addition sets the left-to-right order of the three wheels.
        settlePickerView(numberView);
        settlePickerView(unitView);
        settlePickerView(pointView);

        // numberView was just assigned, so the task runs immediately on the calling thread.
        h_2 initTask = new h_2(11, this);
        if (numberView != null) {
            initTask.run();
        }

        refreshViews();
    }

    public static void selectItem(SingleNumPickerView picker, int position) {
        // Positions at or past the end are ignored. A negative index throws in get, and the catch
        // below swallows it.
        if (position < picker.numItems.size()) {
            try {
                // A non-numeric item throws before units changes, so neither units nor the
                // listener is touched.
                picker.units = Integer.parseInt((String) picker.numItems.get(position));
                picker.selectedDateListener.onDateSelected(picker.getSelectedData());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private String getSelectedData() {
        // Formats units with the default locale, for example 2 gives "2".
        return String.format(Locale.getDefault(), "%d", units);
    }

    public final void refreshViews() {
        // Runs at once on the calling thread. Each call also replaces the unit and point listeners
        // with new objects bound to this view.
        WheelInitTask numberTask = new WheelInitTask(6, this);
        if (numberView != null) {
            numberTask.run();
        }

        unitView.setListener(new OptionChangeListener(14, this));

        pointView.setListener(new ValueChangeListener(14, this));
    }

    public void setNumberColor(int units) {
        numberView.setCenterTextColor(units);
        // The unit wheel is not recolored and keeps colorAccent.
        pointView.setCenterTextColor(units);
    }

    public void setOnSelectedDateChangedListener(OnSelectedDateChangedListener selectedDateListener) {
        this.selectedDateListener = selectedDateListener;
    }

    public void setUnitData(String unit) {
        this.unit = unit;
        refreshViews();
    }

    public void setUnitPointData(String unitPoint) {
        this.unitPoint = unitPoint;
        // For "1.25" the index is 1, so pointSuffix becomes ".25". For "2." or "3" it keeps its
        // previous value, and a null argument throws NullPointerException.
        int index = this.unitPoint.indexOf(".");
        if (index != -1 && index < this.unitPoint.length() - 1)
            pointSuffix = this.unitPoint.substring(index);
        refreshViews();
    }

    public void setUnitsData(int units) {
        this.units = units;
        refreshViews();
    }
}
