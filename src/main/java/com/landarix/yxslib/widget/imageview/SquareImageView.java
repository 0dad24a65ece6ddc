/*
 * Image view forced square at measure time: the normal measure pass runs first, then both sides
 * are set to the measured width, or to the measured height when byWidth is false.
 */
package com.landarix.yxslib.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {

    /**
     * Starts true, so width decides the side length until setByWidth(false) is called.
     */
    public boolean byWidth = true;

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int measuredWidth;
        if (byWidth) {
            measuredWidth = getMeasuredWidth();
        } else {
            measuredWidth = getMeasuredHeight();
        }
        // For example, a 300x200 measurement gives 300x300 with byWidth true and 200x200 with it
        // false.
        setMeasuredDimension(measuredWidth, measuredWidth);
    }

    /**
     * 为 false 时代表 width 根据 height 确定
     * */
    public void setByWidth(boolean byWidth) {
        this.byWidth = byWidth;
    }
}
