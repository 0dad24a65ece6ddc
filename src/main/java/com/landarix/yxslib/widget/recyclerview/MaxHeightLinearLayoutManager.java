/*
 * Linear layout manager that caps the RecyclerView's height: whenever it reports its measured
 * size, the height spec is swapped for an AT_MOST spec of maxHeight, so short content wraps and
 * tall content stops at the cap.
 */
package com.landarix.yxslib.widget.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

public class MaxHeightLinearLayoutManager extends LinearLayoutManager {

    /**
     * Height cap in pixels; left at 0 it limits the list to zero height.
     */
    public int maxHeight;

    public MaxHeightLinearLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    public MaxHeightLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setMeasuredDimension(Rect child, int widthSpec, int heightSpec) {
        // The incoming heightSpec is ignored entirely; width still follows the caller's widthSpec.
        super.setMeasuredDimension(child, widthSpec, View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST));
    }
}
