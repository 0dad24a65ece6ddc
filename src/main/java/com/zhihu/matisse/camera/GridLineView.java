/*
 * Overlay that draws a thin white grid at alpha 102 of 255 (about 40 percent): six vertical lines
 * split the width into seven columns and two horizontal lines split the height into three rows.
 */
package com.zhihu.matisse.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.talmevia.common.uikit.UtilKt;

public class GridLineView extends View {
    public Paint linePaint;

    public GridLineView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        // The stroke is 1 dp, converted to pixels so the line width is the same across screen
        // densities.
        linePaint.setStrokeWidth(UtilKt.dpToPx(1.0F));
        linePaint.setColor(Color.WHITE);
        linePaint.setAlpha(102);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // vertical
        int n = 6;
        // Width 700 gives columnSize 100, so the lines fall at x = 100 through 600.
        float columnSize = getWidth() / (n + 1f);
        int x = 0;
        while (n-- > 0) {
            // Each step is truncated to an int before it is added, so with width 1000 (step
            // 142.86) the last line lands at 852, not 857.
            x += (int) columnSize;
            canvas.drawLine((float) x, 0, (float) x, (float) getHeight(), linePaint);
        }

        // horizontal
        n = 2;
        // Dividing by three leaves two lines at one third and two thirds of the height.
        float rowSize = getHeight() / (n + 1f);
        int y = 0;
        while (n-- > 0) {
            y += (int) rowSize;
            canvas.drawLine(0, (float) y, (float) getWidth(), (float) y, linePaint);
        }
    }

}
