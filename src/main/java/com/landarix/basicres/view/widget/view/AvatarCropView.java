/*
 * Lets the user pan and pinch-zoom an image under a fixed square frame, then exports the framed
 * part as a 300 by 300 bitmap. Touch handling reads the current image matrix into matrixValues and
 * writes a new translation and scale through translateAndScale, which keeps the image covering
 * cropRect. onSizeChanged must run before drawing or cropping: it sets cropRect and paints
 * maskBitmap, a translucent layer with a clear square and border that onDraw lays over the image.
 * onLayout then derives minScale from that cropRect.
 */
package com.landarix.basicres.view.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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

import com.talmevia.pillcalendar.R;
import com.talmevia.common.uikit.UtilKt;

/**
 * 方形头像编辑控件
 */
public class AvatarCropView extends AppCompatImageView {

  /**
   * Holds the last touch point, or the midpoint of two fingers. An x of -1 means the next move
   * only records a position and does not move the image.
   */
  public final PointF lastTouch = new PointF();
  /**
   * Finger distance from the previous two-finger event; the new distance is divided by it to get
   * the zoom rate.
   */
  public float lastSpacing = 0;
  /**
   * Smallest scale at which the shorter image side still spans cropRect's width; set in onLayout.
   */
  public float minScale;

  public float borderWidth = UtilKt.dpToPx(2f);

  /**
   * Reused buffer for the nine matrix values, refilled at the start of each touch event.
   */
  public final float[] matrixValues = new float[9];

  public Paint clearPaint;
  public Paint borderPaint;
  public RectF cropRect;
  public Bitmap maskBitmap;

  public AvatarCropView(Context context, AttributeSet attrs) {
    super(context, attrs);

    clearPaint = new Paint();
    clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    // With DST_OUT, drawing this opaque paint erases the mask wherever it lands, leaving a
    // see-through window.
    clearPaint.setColor(0xffffffff);

    borderPaint = new Paint();
    borderPaint.setStyle(Paint.Style.STROKE);
    borderPaint.setColor(getContext().getResources().getColor(R.color.colorAccent));
    borderPaint.setStrokeWidth(borderWidth);

    cropRect = new RectF();
  }

  public static float distance(float x1, float y1, float x2, float y2) {
    float x = Math.abs(x1 - x2);
    float y = Math.abs(y1 - y2);
    return (float) Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    // 获取原始缩放信息
    Matrix ms = getImageMatrix();
    ms.getValues(matrixValues);

    float x, y;
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        lastTouch.set(event.getX(), event.getY());
        break;

      case MotionEvent.ACTION_POINTER_DOWN:
        x = (event.getX(0) + event.getX(1)) / 2;
        y = (event.getY(0) + event.getY(1)) / 2;
        lastTouch.set(x, y);
        lastSpacing = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
        break;

      case MotionEvent.ACTION_MOVE:
        if (event.getPointerCount() == 1) {
          // 单指平移
          float scale = matrixValues[Matrix.MSCALE_X];
          float tx = matrixValues[Matrix.MTRANS_X], ty = matrixValues[Matrix.MTRANS_Y];
          // Skipped right after a finger lifts, so the remaining finger's first move does not jump
          // by its distance from the old midpoint.
          if (lastTouch.x != -1) {
            tx += event.getX() - lastTouch.x;
            ty += event.getY() - lastTouch.y;
            translateAndScale(tx, ty, scale);
          }

          lastTouch.set(event.getX(), event.getY());
        } else {
          // 对焦缩放
          float scale = matrixValues[Matrix.MSCALE_X];
          float tx = matrixValues[Matrix.MTRANS_X], ty = matrixValues[Matrix.MTRANS_Y];

          x = (event.getX(0) + event.getX(1)) / 2;
          y = (event.getY(0) + event.getY(1)) / 2;
          float spacing = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
          if (lastTouch.x != -1) {
            float lastX = lastTouch.x, lastY = lastTouch.y;
            // Zoom keeps the point under the finger midpoint fixed. Example: scale 1, doubled
            // spacing giving newScale 2, tx 0 and midpoint x 100: scaleAdjust is -1 and dx is
            // -100, so tx becomes -100. Image point 100 still lands at -100 + 100 × 2 = 100, and
            // midpoint movement is added on top as a pan.
            float rate = spacing / lastSpacing;
            float newScale = Math.max(scale * rate, minScale);
            float scaleAdjust = 1 - newScale / scale;
            float dx = (x - matrixValues[Matrix.MTRANS_X]) * scaleAdjust;
            float dy = (y - matrixValues[Matrix.MTRANS_Y]) * scaleAdjust;
            tx = tx + dx + (x - lastX);
            ty = ty + dy + (y - lastY);
            translateAndScale(tx, ty, newScale);
          }

          lastTouch.set(x, y);
          lastSpacing = spacing;
        }
        break;

      case MotionEvent.ACTION_POINTER_UP:
        // Marks the stored point stale; ACTION_DOWN or the next move sets it again.
        lastTouch.x = -1;
        break;

    }

    invalidate(); // 调用onDraw重绘
    return true;
  }

  /**
   * Clamps so the scaled drawable still covers cropRect on every side, then rebuilds the matrix:
   * translation in view pixels, scale about the image origin. Does nothing without a drawable.
   */
  public final void translateAndScale(float tx, float ty, float scale) {
    // 对坐标进行限制，使其不能超出相框空间
    if (getDrawable() == null) return;
    // The right and bottom checks run last, so they win when the image is smaller than the frame.
    // Example: cropRect from 1 to 499, width 600, scale 1: tx 50 becomes 1, and tx -200 gives a
    // right edge of 400, so it becomes -101.
    if (tx > cropRect.left) tx = cropRect.left;
    if (tx + getDrawable().getIntrinsicWidth() * scale < cropRect.right)
      tx = cropRect.right - getDrawable().getIntrinsicWidth() * scale;
    if (ty > cropRect.top)
      ty = cropRect.top;
    if (ty + getDrawable().getIntrinsicHeight() * scale < cropRect.bottom)
      ty = cropRect.bottom - getDrawable().getIntrinsicHeight() * scale;
    // Translating and then pre-scaling maps image point p to t + scale × p.
    getImageMatrix().setTranslate(tx, ty);
    getImageMatrix().preScale(scale, scale);
  }

  @Override
  public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    Drawable drawable = getDrawable();
    if (drawable == null) { // 图片不存在时
      return;
    }

    // Example: a cropRect width of 498 and a 1000 by 800 image give minScale 0.6225, so the 800
    // side just covers the frame.
    minScale = (cropRect.right - cropRect.left)
        / Math.min(getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());

    Matrix m = getImageMatrix();
    float[] p = matrixValues;
    m.getValues(p);
    float s = p[Matrix.MSCALE_X];
    float tx = p[Matrix.MTRANS_X], ty = p[Matrix.MTRANS_Y];
    if (s < minScale) { // 保证内容能充满相框
      // s now holds the offset factor. Example: scale 0.5, minScale 1 → -0.5; width 200 → tx shifts
      // by -50.
      s = s - minScale;
      float w = drawable.getIntrinsicWidth() / 2f * s;
      float h = drawable.getIntrinsicHeight() / 2f * s;

      // Shifting by half the size times (s - minScale) keeps the image centre in place while the
      // scale grows from s to minScale.
      getImageMatrix().setTranslate(tx + w, ty + h);

      // 缩放至符合条件的最小单位
      getImageMatrix().preScale(minScale, minScale);
    }
  }

  @Override
  public final void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);

    if (maskBitmap != null) {
      maskBitmap.recycle();
    }
    // The old mask is recycled before a new one, sized to the view, replaces it.
    maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    Canvas maskCanvas = new Canvas(maskBitmap);
    maskCanvas.drawColor(0x66000000);

    // The frame spans the width, inset by half the border, and is w tall, centred vertically.
    // Example: w 1080, h 1920, border 6 gives left 3, right 1077, top 420, bottom 1500.
    cropRect.left = borderWidth / 2;
    cropRect.top = (h - w) / 2f;
    cropRect.right = w - borderWidth / 2;
    cropRect.bottom = (h - w) / 2f + w;
    maskCanvas.drawRect(cropRect, clearPaint); // 绘制透明区域
    maskCanvas.drawRect(cropRect, borderPaint); // 绘制边框
  }

  @Override
  public final void onDraw(Canvas canvas) {
    // The mask is drawn after the image so it covers everything outside the frame.
    super.onDraw(canvas);
    // 绘制遮罩到画布
    canvas.drawBitmap(maskBitmap, 0, 0, null);
  }

  /**
   * 对相框区域进行截取
   */
  public Bitmap getCroppedImage() {
    int targetWidth = 300, targetHeight = 300;
    Bitmap bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    // The scale maps the frame width minus one border onto 300 px, and the translate starts at the
    // inner edge of the stroke. This leaves out the half of the border inside cropRect on each
    // side. draw renders the whole view, mask included, into this canvas.
    float scale = (float) targetWidth / (cropRect.right - cropRect.left - borderWidth);
    canvas.scale(scale, scale);
    canvas.translate(-cropRect.left - borderWidth / 2, -cropRect.top - borderWidth / 2);
    draw(canvas);
    return bitmap;
  }

}
