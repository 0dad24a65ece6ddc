/*
 * Stands in for com.lihang.ShadowLayout (a card layout with a shadow and a stroke; not served by
 * any registry): a FrameLayout that draws its stroke colour as a border.
 */
package com.lihang;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private int strokeColor;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        GradientDrawable border = new GradientDrawable();
        border.setStroke(Math.round(2 * getResources().getDisplayMetrics().density), color);
        setForeground(border);
    }
}
