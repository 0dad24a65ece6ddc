package com.talmevia.common.uikit.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.talmevia.common.uikit.R;
import com.talmevia.common.uikit.UtilKt;

/**
 * Image view that lets the user pan and pinch-zoom its drawable behind a crop window. The window
 * spans the view width and is centered vertically; everything outside it is darkened by an overlay
 * bitmap.
 */
public class AvatarCropView extends AppCompatImageView {
    public Paint borderPaint;
    public Paint maskPaint;
    public Bitmap bitmap;
    public RectF cropRect;
    public float minScale;
    public float borderWidth;

    public PointF lastTouchPoint;
    public float lastSpacing = 0.0f;
    public float[] matrixValues = new float[9];

    public AvatarCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        lastTouchPoint = new PointF();
        borderWidth = UtilKt.dpToPx(2f);

        // Paint that clears the crop area out of the dark overlay
        maskPaint = new Paint();
        // DST_OUT erases the overlay wherever this paint draws, so drawing the crop rect with it
        // cuts a clear hole. White is used only for its full alpha.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        maskPaint.setColor(Color.WHITE);

        // Set up the border paint
        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(getContext().getResources().getColor(R.color.figma_get_text_color));
        borderPaint.setStrokeWidth(borderWidth);

        cropRect = new RectF();
    }

    public final float distance(float x1, float y1, float x2, float y2) {
        float x = Math.abs(x1 - x2);
        float y = Math.abs(y1 - y2);
        return (float) Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
    }

    /**
     * Clamps a proposed translation so the scaled image keeps covering the crop rect, then
     * rebuilds the image matrix. Left is checked before right, so if the image is narrower than
     * the crop rect the right edge wins. Example: crop 3..477 and an image 400 wide at scale 1.5
     * (600 px): left 10 becomes 3, and left -200 becomes 477 - 600 = -123.
     */
    public final void applyMatrix(float left, float top, float scale) {
        if (getDrawable() == null) {
            return;
        }

        // check left and right bounds
        if (left > cropRect.left) {
            // left side moved outside of the image boundaries
            left = cropRect.left;
        }
        float scaledImageWidth = getDrawable().getIntrinsicWidth() * scale;
        if (left + scaledImageWidth < cropRect.right) {
            // right side moved outside of the image boundaries
            left = cropRect.right - scaledImageWidth;
        }

        // check top and bottom bounds
        if (top > cropRect.top) {
            // top side moved outside of the image boundaries
            top = cropRect.top;
        }
        float scaledImageHeight = getDrawable().getIntrinsicHeight() * scale;
        if (top + scaledImageHeight < cropRect.bottom) {
            // bottom side moved outside of the image boundaries
            top = cropRect.bottom - scaledImageHeight;
        }

        // setTranslate resets the matrix and preScale applies first, so left and top are the
        // on-screen position of the drawable's origin.
        getImageMatrix().setTranslate(left, top);
        getImageMatrix().preScale(scale, scale);
    }

    /**
     * Renders the view, overlay included, into a fixed 300x300 bitmap that covers only the inside
     * of the border stroke.
     */
    public Bitmap getCroppedImage() {
        int width = 300;
        int height = 300;
        Bitmap croppedBitmap = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(croppedBitmap);

        // get scaling factor to match bitmap size with crop rect width
        // we know both width and height are equal but we want it in float anyway.
        float cropRatio = width / (cropRect.right - cropRect.left - borderWidth);
        canvas.scale(cropRatio, cropRatio);
        // Moves the origin to the inner edge of the stroke, so no border pixels appear in the
        // result.
        canvas.translate(-cropRect.left - borderWidth / 2, -cropRect.top - borderWidth / 2);

        draw(canvas);

        return croppedBitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The image is drawn first and the overlay second, so the tint covers everything except
        // the cleared crop area.
        super.onDraw(canvas);
        // Draw the overlay bitmap
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        Drawable drawable = getDrawable();
        // Without a drawable there is no intrinsic size to fit. onSizeChanged runs before onLayout
        // in a layout pass, so cropRect is already set when minScale is computed below. minScale
        // makes the drawable's shorter side as long as the crop width. Example: crop width 474 and
        // a 1000x800 image gives 474/800 ≈ 0.593.
        if (drawable == null) {
            return;
        }

        // Calculate min scale so that the image can occupy the full crop area
        minScale = (cropRect.right - cropRect.left)
                / Math.min(getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());

        getImageMatrix().getValues(matrixValues);

        float scaleX = matrixValues[Matrix.MSCALE_X];
        float transX = matrixValues[Matrix.MTRANS_X];
        float transY = matrixValues[Matrix.MTRANS_Y];

        // Only raises a scale below minScale; a larger scale is left as it is.
        if (scaleX < minScale) {
            // Calculate the scale factor difference and adjust the translations.
            float scaleDiff = 1 - minScale / scaleX;
            // Calculate new translations such that the content is scaled around the center.
            float newTransX = transX + ((drawable.getIntrinsicWidth() / 2f) * scaleX * scaleDiff);
            float newTransY = transY + ((drawable.getIntrinsicHeight() / 2f) * scaleX * scaleDiff);
            // Set the new translations and new scale.
            getImageMatrix().setTranslate(newTransX, newTransY);
            getImageMatrix().preScale(minScale, minScale);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Create a new bitmap with the size of the view
        if (bitmap != null) {
            bitmap.recycle();
        }
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // Draw the semi-transparent background
        canvas.drawColor(0x66000000);

        // Clear a square crop area in the vertical center of the view
        cropRect.left = borderWidth / 2;
        // The crop height is the full view width and is centered vertically. Example: w 480, h
        // 800, border 6: left 3, right 477, top 160, bottom 640. If h is less than w, top is
        // negative.
        cropRect.top = (h - w / 1f) / 2;
        cropRect.right = w - borderWidth / 2;
        cropRect.bottom = cropRect.top + w / 1f;
        // The hole is cut before the border is stroked, so the border stays visible on top of the
        // cleared area.
        canvas.drawRect(cropRect, maskPaint);

        // Draw the border around the crop area
        canvas.drawRect(cropRect, borderPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Every case below works from this one snapshot of the current matrix.
        getImageMatrix().getValues(matrixValues);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // Record the starting point of the touch.
                lastTouchPoint.x = event.getX();
                lastTouchPoint.y = event.getY();
            }
            break;
            case MotionEvent.ACTION_POINTER_DOWN: {
                // Record the center of the two touches and the initial distance.
                lastTouchPoint.x = (event.getX(0) + event.getX(1)) / 2f;
                lastTouchPoint.y = (event.getY(0) + event.getY(1)) / 2f;
                lastSpacing = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
            }
            break;
            // -1 marks the reference point as stale, so the next move only re-bases it instead of
            // jumping by the distance to the remaining finger.
            case MotionEvent.ACTION_POINTER_UP: {
                // If one of the two touches is released, mark this as the end.
                lastTouchPoint.x = -1;
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                if (event.getPointerCount() == 1) {
                    float scaleX = matrixValues[Matrix.MSCALE_X];
                    float translateY = matrixValues[Matrix.MTRANS_Y];
                    float translateX = matrixValues[Matrix.MTRANS_X];
                    // Calculate the move distance for single-finger touch and update the view.
                    if (lastTouchPoint.x != -1) {
                        float left = translateX + event.getX() - lastTouchPoint.x;
                        float top = translateY + event.getY() - lastTouchPoint.y;
                        applyMatrix(left, top, scaleX);
                    }
                    // Updated even when the move was skipped, so panning resumes smoothly from
                    // here.
                    lastTouchPoint.x = event.getX();
                    lastTouchPoint.y = event.getY();
                } else {
                    float scaleX = matrixValues[Matrix.MSCALE_X];
                    float translateX = matrixValues[Matrix.MTRANS_X];
                    float translateY = matrixValues[Matrix.MTRANS_Y];
                    float midPtX = (event.getX(0) + event.getX(1)) / 2f;
                    float midPtY = (event.getY(0) + event.getY(1)) / 2f;
                    float spacing = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));

                    // Calculate the scale and center to scale around.
                    if (lastTouchPoint.x != -1) {
                        float moveToY = midPtY - lastTouchPoint.y;
                        // Example: fingers spread from 100 to 200 px at scale 1 gives scale 2. The
                        // result never drops below minScale.
                        float scale = spacing / lastSpacing * scaleX;
                        float newScaleX = Math.max(scale, minScale);
                        float diffScale = 1 - newScaleX / scaleX;
                        // Keeps the image point under the finger midpoint fixed. Example: trans 0,
                        // midpoint 100, scale 1 to 2: diff -1 gives trans -100, and 100 stays
                        // under the midpoint.
                        float newTransX = translateX + (midPtX - translateX) * diffScale;
                        float newTransY = translateY + (midPtY - translateY) * diffScale;

                        // Adding the midpoint movement lets a two-finger gesture pan while it
                        // zooms.
                        float moveToX = midPtX - lastTouchPoint.x;
                        applyMatrix(newTransX + moveToX, newTransY + moveToY, newScaleX);
                    }
                    lastTouchPoint.x = midPtX;
                    lastTouchPoint.y = midPtY;
                    lastSpacing = spacing;
                }
            }
            break;
            default:
                break;
        }
        invalidate(); // Redraw the view
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }
}
