/*
 * A single non-looping wheel listing the twelve dosage unit names from string resources. Unlike
 * MedicinePickerView, the constructor loads the list, places the wheel, sets its items and
 * attaches a listener right away. getUnitList returns the backing list itself. units holds a
 * number that getSelectedData formats, and the unit, point and units setters each attach a fresh
 * listener.
 */
package com.landarix.basicres.view.widget.view.picker;

import wheelview.BasePickerView;
import wheelview.LoopView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import pickerlistener.OnSelectedDateChangedListener;

import com.talmevia.pillcalendar.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import pickerevents.OptionChangeListener;

import styleable.StyleableAttrs;

import colorcompat.ResourceColors;

public class UnitPickerView extends BasePickerView {

    public LoopView pickerView;
    /**
     * Filled once in the constructor and passed to the wheel; it stays empty when the context is
     * null.
     */
    public final ArrayList unitList;
    public String unitPoint;
    public int units;

    public interface UnitDataChangeListener {

    }

    public interface PointDataChangeListener {

    }

    public void setPointDataChangeListener(PointDataChangeListener PointDataListener) {

    }

    public void setUnitDataChangeListener(UnitDataChangeListener unitDataListener) {
        this.unitDataListener = unitDataListener;
    }

    public UnitDataChangeListener unitDataListener;

    public UnitPickerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        units = 0;
        unitList = new ArrayList();
        new ArrayList();

        // The order here is the index order of the wheel's items.
        String unitItemStrings[] = new String[]{getContext().getString(R.string.Key_DrugDosage_Piece),
                getContext().getString(R.string.Key_DrugDosage_Grain), getContext().getString(R.string.Key_DrugDosage_g), getContext().getString(R.string.Key_DrugDosage_mg),
                getContext().getString(R.string.Key_DrugDosage_ml), getContext().getString(R.string.Key_DrugDosage_Bag), getContext().getString(R.string.Key_DrugDosage_Branch),
                getContext().getString(R.string.Key_DrugDosage_Bottle), getContext().getString(R.string.Key_DrugDosage_Build), getContext().getString(R.string.Key_DrugDosage_Drop),
                getContext().getString(R.string.Key_DrugDosage_Spoon), getContext().getString(R.string.Key_DrugDosage_Agent)};
        if (context != null) {
            TypedArray arr = null;
            try {
                arr = context.obtainStyledAttributes(attrs, StyleableAttrs.ATTRS, 0, 0);
                unitList.addAll(Arrays.asList(unitItemStrings));
            } finally {
                if (arr != null) {
                    arr.recycle();
                }
            }
        }

        // Clears any children so that only this wheel is in the layout.
        removeAllViews();
        pickerView = new LoopView(context);
        pickerView.setTextSize(18f);
        pickerView.setLoopEnable(false);
        pickerView.setTexBold(true);

        pickerView.setCenterTextColor(ResourceColors.Resolver.getColor(context, R.color.colorAccent));
        pickerView.setBackgroundColor(ResourceColors.Resolver.getColor(context, android.R.color.transparent));

        // The wheel is placed before it gets its items and listener.
        settlePickerView(pickerView);
        pickerView.setItems(unitList);
        pickerView.setLoopEnable(false);
        attachListener();
    }

    private String getSelectedData() {
        return String.format(Locale.getDefault(), "%d", units);
    }

    public final void attachListener() {
        // Each call replaces the wheel's listener with a new one bound to this view.
        pickerView.setListener(new OptionChangeListener(15, this));
    }

    public List<String> getUnitList() {
        // Returns the field itself rather than a copy, so changes the caller makes alter unitList.
        return unitList;
    }

    public void setNumberColor(int units) {
        pickerView.setCenterTextColor(units);
    }

    public void setOnSelectedDateChangedListener(OnSelectedDateChangedListener selectedDateListener) {
    }

    public void setUnitData(String unit) {
        attachListener();
    }

    public void setUnitPointData(String unitPoint) {
        this.unitPoint = unitPoint;
        // A null argument throws NullPointerException here.
        int index = this.unitPoint.indexOf(".");
        if (index != -1 && index < this.unitPoint.length() - 1) {
            this.unitPoint.substring(index);
        }
        attachListener();
    }

    public void setUnitsData(int units) {
        // Stored only for getSelectedData, and the wheel's selection is left as it is.
        this.units = units;
        attachListener();
    }
}
