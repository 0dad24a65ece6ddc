/*
 * Drives a two-wheel picker that selects an integer from a list of strings and shows a single
 * label beside it. The constructor loads two string resources as labels, builds both wheels, then
 * runs SingleNumListInitTask followed by SingleNumInitTask. onIndexChanged parses the chosen entry
 * into value. It swaps the second wheel's one-item list between the two labels and passes value to
 * the listener as text. The setters rerun SingleNumInitTask through updatePicker.
 */
package com.talmevia.common.uikit.view.picker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.common.util.AttrIds;
import ui.picker.date.DatePickerRow;
import ui.picker.date.SingleNumInitTask;
import ui.picker.date.SingleNumListInitTask;
import ui.wheel.WheelView;
import com.talmevia.common.uikit.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import androidx.core.content.ContextCompat;

public class SingleNumPickerView extends DatePickerRow {

    /**
     * Set by onIndexChanged from the parsed list entry, or directly by setUnitsData.
     */
    public int value = 0;

    /**
     * onIndexChanged reads these by wheel position and expects each one to parse as an integer.
     */
    public List<String> values = new ArrayList<>();
    /**
     * Holds secondLabel after construction when the context was not null.
     */
    public List<String> unitValues = new ArrayList<>();

    public WheelView firstPicker, secondPicker;
    public String firstLabel, secondLabel;

    public SingleNumPickerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        if(context != null){
            // The labels are read from the view's own context before any wheel exists.
            firstLabel = getContext().getString(R.string.E_RPT_Count);
            secondLabel = getContext().getString(R.string.E_Pub_Time);
            TypedArray ta = null;
            try {
                ta = context.obtainStyledAttributes(attrs, AttrIds.attrsGroupB, 0, 0);
                unitValues.add(secondLabel);
            }finally {
                if(ta != null){
                    ta.recycle();
                }
            }
        }

        //移除所有子控件。
        this.removeAllViews();

        // Both wheels start with the bs_blue_title color, which setNumberColor can override later.
        firstPicker = new WheelView(context);
        firstPicker.setTextSize(22);
        firstPicker.setLoopEnable(false);
        firstPicker.setTexBold(true);
        firstPicker.setCenterTextColor(ContextCompat.getColor(context, R.color.bs_blue_title));
        firstPicker.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));

        secondPicker = new WheelView(context);
        secondPicker.setTextSize(18);
        secondPicker.setLoopEnable(false);
        secondPicker.setTexBold(true);
        secondPicker.setCenterTextColor(ContextCompat.getColor(context, R.color.bs_blue_title));
        secondPicker.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));

        settlePickerView(firstPicker);
        settlePickerView(secondPicker);

        // Only firstPicker is checked; the list init runs before updatePicker in the constructor.
        runIfAllNonNull(new SingleNumListInitTask(this), firstPicker);

        //更新列表。
        updatePicker();
    }

    private String getSelectedData() {
        return String.format(Locale.getDefault(),"%d", value);
    }

    /**
     * A pos at or beyond values.size() is ignored. Position 0 shows firstLabel, and any other
     * valid position shows secondLabel.
     */
    public void onIndexChanged(int pos) {
        if (pos < values.size()) {
            try {
                // If the parse fails, the catch below leaves value unchanged and the listener is
                // not called.
                value = Integer.parseInt(values.get(pos));
                if (pos == 0) {
                    ArrayList<String> unitList = new ArrayList<>();
                    unitList.add(firstLabel);
                    secondPicker.setItems(unitList);
                } else {
                    ArrayList<String> unitList = new ArrayList<>();
                    unitList.add(secondLabel);
                    secondPicker.setItems(unitList);
                }
                // With no listener set, the resulting exception is caught below, after value and
                // the label have already changed; for value 3 the listener receives "3".
                this.listener.onSelected(getSelectedData());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //设置了重置回调；在数值改变的时候做重置；
    public final void updatePicker(){
        runIfAllNonNull(new SingleNumInitTask(this), firstPicker);
    }

    /**
     * Same null check as in NumberPickerView: the task runs only if no argument is null.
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

    public void setNumberColor(int color){
        firstPicker.setCenterTextColor(color);
        secondPicker.setCenterTextColor(color);
    }

    /**
     * Shares NumberPickerView's interface type.
     */
    public NumberPickerView.SelectedListener listener;

    public void setOnSelectedDateChangedListener(NumberPickerView.SelectedListener listener) {
        this.listener = listener;
    }

    public void setTensData(int data) {
        updatePicker();
    }

    /**
     * Changes only value; the second wheel's label changes only in onIndexChanged.
     */
    public void setUnitsData(int data) {
        value = data;
        updatePicker();
    }
}
