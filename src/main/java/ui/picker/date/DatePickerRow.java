/*
 * Horizontal LinearLayout that places picker wheels side by side, each with zero width, a layout
 * weight and a fixed height of dpToPx(200F); setOrientation rejects any other orientation.
 */
package ui.picker.date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.talmevia.common.uikit.UtilKt;

import ui.wheel.WheelView;

public class DatePickerRow extends LinearLayout {

    public DatePickerRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatePickerRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
    }

    @Override
    public final void setOrientation(int orientation) {
        // Any value other than HORIZONTAL throws; the constructor's own call passes this check.
        if (orientation != HORIZONTAL) {
            throw new RuntimeException("DatePickerView's orientation must be HORIZONTAL");
        }

        super.setOrientation(orientation);
    }

    public void addPickerView(View pickerView, int weight) {
        setBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
        // Zero width plus a weight splits the row by weight: with weights 1 and 2 the views get
        // one third and two thirds; the height set next replaces WRAP_CONTENT.
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight);
        params.height = UtilKt.dpToPx(200F);
        addView(pickerView, params);
    }

    public void settlePickerView(WheelView dayPicker) {
        if (dayPicker == null) {
            return;
        }

        // The wheel is configured before it is added, and it always gets weight 2 here.
        dayPicker.setItemsVisibleCount(2);
        dayPicker.setLoopEnable(true);

        setBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2F);
        params.height = UtilKt.dpToPx(200F);
        addView(dayPicker, params);
    }
}
