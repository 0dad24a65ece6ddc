/*
 * A single non-looping wheel showing a list of strings supplied by the caller. The constructor
 * only creates and styles the wheel. The wheel joins the layout and gets items and a listener when
 * setData receives a non-empty list. units holds a number that getSelectedData formats, and most
 * setters just attach a fresh value listener.
 */
package com.landarix.basicres.view.widget.view.picker;

import wheelview.BasePickerView;
import wheelview.LoopView;

import android.content.Context;
import android.util.AttributeSet;

import pickerlistener.OnSelectedDateChangedListener;

import com.talmevia.pillcalendar.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pickerevents.ValueChangeListener;

import colorcompat.ResourceColors;

public class MedicinePickerView extends BasePickerView {
    public LoopView pickerView;

    public int units;
    public String unitPoint;
    public final ArrayList dataList;

    public UnitDataChangeListener unitDataListener;

    public interface UnitDataChangeListener {
    }

    public interface PointDataChangeListener {

    }

    public void setPointDataChangeListener(PointDataChangeListener PointDataListener) {
    }

    public void setUnitDataChangeListener(UnitDataChangeListener unitDataListener) {
        this.unitDataListener = unitDataListener;
    }

    public MedicinePickerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        units = 0;
        // dataList is final and is refilled in place, so the wheel is always handed the same list
        // object.
        dataList = new ArrayList();

        removeAllViews();
        pickerView = new LoopView(context);
        pickerView.setTextSize(16f);
        pickerView.setLoopEnable(false);
        pickerView.setTexBold(true);
        pickerView.setCenterTextColor(ResourceColors.Resolver.getColor(context, R.color.colorAccent));
        pickerView.setBackgroundColor(ResourceColors.Resolver.getColor(context, android.R.color.transparent));
    }

    /**
     * Formats units with the default locale, for example 3 gives "3".
     */
    private String getSelectedData() {
        return String.format(Locale.getDefault(), "%d", units);
    }

    public final void attachListener() {
        pickerView.setListener(new ValueChangeListener(13, this));
    }

    public void setData(List<String> unitList) {
        // A null or empty list leaves the previous items and layout unchanged.
        if (unitList == null || unitList.isEmpty())
            return;
        dataList.clear();
        // addAll copies the caller's elements into dataList, so later changes to the caller's list
        // do not reach it.
        dataList.addAll(unitList);
        // Removing the children first keeps repeated setData calls from adding the wheel twice.
        removeAllViews();
        settlePickerView(pickerView);
        pickerView.setItems(dataList);
        pickerView.setLoopEnable(false);
        // Each call replaces the wheel's listener with a new one bound to this view.
        attachListener();
    }

    public void setNumberColor(int units) {
        pickerView.setCenterTextColor(units);
    }

    public void setOnSelectedDateChangedListener(OnSelectedDateChangedListener selectedDateListener) {
    }

    public void setSelectPosition(int position) {
        // The position goes straight to the wheel; this method does no bounds check.
        pickerView.setCurrentPosition(position);
    }

    public void setUnitData(String unit) {
        attachListener();
    }

    public void setUnitPointData(String unitPoint) {
        this.unitPoint = unitPoint;
        int index = this.unitPoint.indexOf(".");
        if (index != -1 && index < this.unitPoint.length() - 1) {
            this.unitPoint.substring(index);
        }
        attachListener();
    }

    public void setUnitsData(int unit) {
        // Stored only for getSelectedData, and the wheel's items are left as they are.
        units = unit;
        attachListener();
    }
}
