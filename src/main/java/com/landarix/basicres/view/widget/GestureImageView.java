/*
 * Image view that fits its drawable on first layout, lets the user drag with one finger and
 * pinch-zoom with two, and animates back into bounds on release. Every change goes through
 * imageMatrix. startDrag and startPinch snapshot that matrix into matrixValues and record the
 * starting pointers. Each ACTION_MOVE rebuilds the matrix from that snapshot plus the total finger
 * movement since the gesture began. On ACTION_UP or ACTION_CANCEL the scale is clamped to between
 * minScale and three times minScale, the image is re-centred or pushed to the edges, and
 * zoomAnimator plays the correction. The matrix and scaleMode survive recreation through
 * SavedMatrixState.
 */
package com.landarix.basicres.view.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import resource.StyleableAttrs;

import util.InterpolateUtil;

import anim.ZoomAnimatorListener;
import anim.ZoomUpdateListener;

public class GestureImageView extends AppCompatImageView {

    // 2: fit height, 3: smaller of width/height ratio, 4: larger of width/height ratio, otherwise: fit width
    public int scaleMode = 3;

    /**
     * True until the first layout with a drawable fits and centres the image. A restored matrix
     * clears it so the saved zoom and pan are kept.
     */
    public boolean needsInitialFit = true;
    /**
     * Snapshot of imageMatrix at gesture start. Moves add offsets to it rather than to the live
     * matrix, so each move applies the total change since the gesture began.
     */
    public final float[] matrixValues = new float[9];
    /**
     * Finger position at drag start. It is not updated during moves, and it is nulled on release
     * so a move without a fresh down does not drag.
     */
    public PointF lastTouch;
    public int pointerId;
    /**
     * Pointer ids, not indexes, because indexes shift as other fingers go down or up.
     */
    public int firstPointerId, secondPointerId;
    public PointF pinchCenter;
    public float pinchDistance;
    /**
     * Fitted scale from the last layout. It is the lower zoom bound on release, and three times it
     * is the upper bound.
     */
    public float minScale;
    public ValueAnimator zoomAnimator;
    public Matrix imageMatrix;

    public int touchSlop;
    /**
     * Set on the first finger down. A second finger or a real drag clears it, and only a still-set
     * flag at ACTION_UP counts as a click.
     */
    public boolean tapPending;


    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableAttrs.GESTURE_IMAGE_VIEW);
            // Index 0 of the styleable set overrides the default mode.
            scaleMode = typedArray.getInt(0, scaleMode);
            typedArray.recycle();
        }

        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        imageMatrix = new Matrix();

        // Runs 0 to 1 over 300 ms. The update listener added on each release turns that fraction
        // into a matrix.
        zoomAnimator = ValueAnimator.ofFloat(0f, 1f);
        zoomAnimator.setDuration(300L);
    }

    /**
     * Straight-line distance. For example, (0,0) and (3,4) give 5.
     */
    public static float distance(PointF p1, PointF p2) {
        float dx = Math.abs(p1.x - p2.x);
        float dy = Math.abs(p1.y - p2.y);
        return (float) Math.sqrt(Math.pow(dx, 2) + Math.pow(dy, 2));
    }

    /**
     * Clamped to the view bounds. With width 100, x values 90 and 130 average to 110, which
     * becomes 100.
     */
    public final PointF midpoint(PointF p1, PointF p2) {
        float x = Math.min(Math.max(0f, (p1.x + p2.x) / 2f), getWidth());
        float y = Math.min(Math.max(0f, (p1.y + p2.y) / 2f), getHeight());
        return new PointF(x, y);
    }

    public final void startDrag(MotionEvent elicitObject, int pointerIndex) {
        // The id stays stable while other pointers come and go, and ACTION_MOVE finds its current
        // index from it.
        pointerId = elicitObject.getPointerId(pointerIndex);
        lastTouch = new PointF(elicitObject.getX(pointerIndex), elicitObject.getY(pointerIndex));
        imageMatrix.getValues(matrixValues);
    }

    public final void startPinch(MotionEvent elicitObject, int firstIndex, int secondIndex) {
        firstPointerId = elicitObject.getPointerId(firstIndex);
        secondPointerId = elicitObject.getPointerId(secondIndex);
        PointF firstPoint = new PointF(elicitObject.getX(firstIndex), elicitObject.getY(firstIndex));
        PointF secondPoint = new PointF(elicitObject.getX(secondIndex), elicitObject.getY(secondIndex));
        pinchCenter = midpoint(firstPoint, secondPoint);
        pinchDistance = distance(firstPoint, secondPoint);
        // Taking a new snapshot here means switching between drag and pinch carries on from the
        // current matrix without a jump.
        imageMatrix.getValues(matrixValues);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (getDrawable() == null) {
            return;
        }

        Drawable drawable = getDrawable();
        int currentWidth = getWidth();
        int currentHeight = getHeight();

        float widthRatio = (float) currentWidth / drawable.getIntrinsicWidth();
        float heightRatio = (float) currentHeight / drawable.getIntrinsicHeight();

        // Example: a 1080x1920 view with a 2000x1000 drawable gives widthRatio 0.54 and
        // heightRatio 1.92. Mode 3 takes 0.54, so the whole image fits. Mode 4 takes 1.92, so the
        // image fills the view and overflows sideways.
        if (scaleMode == 2 || (scaleMode == 3 && widthRatio > heightRatio)
                || scaleMode == 4 && widthRatio < heightRatio) {
            minScale = heightRatio;
        } else {
            // any other mode, or (scaleMode == 3 && widthRatio <= heightRatio) or (scaleMode == 4 && widthRatio >= heightRatio)
            minScale = widthRatio;
        }

        // minScale is recomputed on every layout, but the matrix is fitted only once, so later
        // layouts keep the user's zoom.
        if (needsInitialFit) {
            needsInitialFit = false;
            setScaleType(ImageView.ScaleType.MATRIX);
            zoomAnimator.cancel();

            Drawable drawable2 = getDrawable();
            int currentWidth2 = getWidth();
            int currentHeight2 = getHeight();

            float scale = minScale;
            float translateX = 0f;
            float translateY = 0f;

            float widthRatio2 = (float) currentWidth2 / drawable2.getIntrinsicWidth();
            // If the width was fitted, the spare room is vertical and the image is centred
            // vertically. Otherwise it is centred horizontally. In the example, translateY is
            // (1920 - 1000*0.54)/2 = 690.
            if (scale == widthRatio2) {
                translateY = (currentHeight2 - drawable2.getIntrinsicHeight() * minScale) / 2f;
            } else {
                translateX = (currentWidth2 - drawable2.getIntrinsicWidth() * minScale) / 2f;
            }

            imageMatrix.setScale(minScale, minScale);
            imageMatrix.postTranslate(translateX, translateY);
            imageMatrix.getValues(matrixValues);
            setImageMatrix(imageMatrix);
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedMatrixState savedState = new SavedMatrixState(superState);
        savedState.scaleMode = scaleMode;
        savedState.matrixValues = new float[9];
        imageMatrix.getValues(savedState.matrixValues);
        return savedState;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from onSaveInstanceState above.
        SavedMatrixState savedState = (SavedMatrixState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        scaleMode = savedState.scaleMode;

        // An empty saved array leaves matrixValues null, so the normal first-layout fit runs
        // instead.
        if (savedState.matrixValues != null) {
            needsInitialFit = false;
            setScaleType(ImageView.ScaleType.MATRIX);
            imageMatrix.setValues(savedState.matrixValues);
            setImageMatrix(imageMatrix);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }

        int pointerIndex = event.getActionIndex();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // start dragging
                zoomAnimator.cancel();
                startDrag(event, pointerIndex);
                // Stops a scrolling parent from taking the gesture while the image is handled.
                getParent().requestDisallowInterceptTouchEvent(true);

                tapPending = true;
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                // Only the second finger starts a pinch. A third finger changes nothing except
                // cancelling the tap.
                if (event.getPointerCount() == 2) {
                    startPinch(event, 0, 1);
                }
                tapPending = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (event.getPointerCount() == 1) {
                    float translateX, translateY;

                    boolean performDrag = false;
                    if (lastTouch != null) {
                        int elicitIndex = event.findPointerIndex(pointerId);
                        float dx = event.getX(elicitIndex) - lastTouch.x;
                        float dy = event.getY(elicitIndex) - lastTouch.y;
                        // The finger must move more than touchSlop from the start point before
                        // dragging begins. With a slop of 8, a move of (5,6) gives 61, which is
                        // not above 64, so it stays a possible tap.
                        performDrag = dx * dx + dy * dy > touchSlop * touchSlop;
                    }

                    if (performDrag) {
                        // drag
                        float[] values = matrixValues;
                        float currentScale = values[Matrix.MSCALE_X];
                        float currentTranslateX = values[Matrix.MTRANS_X];
                        float currentTranslateY = values[Matrix.MTRANS_Y];
                        int pointerIndex2 = event.findPointerIndex(pointerId);
                        float eX = event.getX(pointerIndex2);
                        float eY = event.getY(pointerIndex2);

                        // Offset from the drag start, not from the last move, added to the
                        // snapshot translation.
                        translateX = currentTranslateX + eX - lastTouch.x;
                        translateY = currentTranslateY + eY - lastTouch.y;
                        imageMatrix.setScale(currentScale, currentScale);
                        imageMatrix.postTranslate(translateX, translateY);
                        setImageMatrix(imageMatrix);

                        tapPending = false;
                    }
                } else {
                    // pinch
                    float[] values = matrixValues;
                    float currentScale = values[Matrix.MSCALE_X];
                    float currentTranslateX = values[Matrix.MTRANS_X];
                    float currentTranslateY = values[Matrix.MTRANS_Y];

                    int firstIndex = event.findPointerIndex(firstPointerId);
                    int secondIndex = event.findPointerIndex(secondPointerId);
                    PointF firstPoint = new PointF(event.getX(firstIndex), event.getY(firstIndex));
                    PointF secondPoint = new PointF(event.getX(secondIndex), event.getY(secondIndex));

                    PointF currentPinchCenter = midpoint(firstPoint, secondPoint);
                    // Zoom factor relative to the finger spread at pinch start, applied to the
                    // snapshot scale.
                    float ratio = distance(firstPoint, secondPoint) / pinchDistance;

                    float scale = currentScale * ratio;
                    float pivotX = pinchCenter.x;
                    float pivotY = pinchCenter.y;
                    float scaleDiff = 1f - ratio;

                    // The first part keeps the image point under the starting pinch centre fixed
                    // while scaling: t + (pivot - t)(1 - ratio). The second part adds how far the
                    // centre has moved. With pivot 500, t 0 and ratio 2, translateX is -500, so
                    // image x 250 stays on screen x 500. The y value is built from the matching
                    // values through InterpolateUtil.interpolate.
                    float translateX = currentPinchCenter.x - pivotX +
                            ((pivotX - currentTranslateX) * scaleDiff + currentTranslateX);
                    float translateY = currentPinchCenter.y - pivotY +
                            InterpolateUtil.interpolate(pivotY, currentTranslateY, scaleDiff, currentTranslateY);

                    imageMatrix.setScale(scale, scale);
                    imageMatrix.postTranslate(translateX, translateY);
                    setImageMatrix(imageMatrix);
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                // The count still includes the lifting finger, so 2 means one finger remains. The
                // drag restarts from it with a fresh snapshot.
                if (event.getPointerCount() == 2) {
                    // drag
                    if (pointerIndex == 0)
                        startDrag(event, 1);
                    else
                        startDrag(event, 0);
                } else {
                    // pinch
                    int currentPointerId = event.getPointerId(pointerIndex);
                    // If the lifted finger was not in the pinch, the pinch continues unchanged.
                    if (currentPointerId == firstPointerId || currentPointerId == secondPointerId) {
                        int preservePointerIndex = event.findPointerIndex(firstPointerId);
                        if (currentPointerId == firstPointerId)
                            preservePointerIndex = event.findPointerIndex(secondPointerId);

                        int newPointerIndex = 0;
                        // Picks the first pointer that is neither lifting nor kept. With A, B, C
                        // at indexes 0 to 2 pinching A and B, lifting A keeps B and adds C.
                        for (int i = 0; i < event.getPointerCount(); i++) {
                            if (i == pointerIndex || i == preservePointerIndex) continue;
                            newPointerIndex = i;
                            break;
                        }

                        startPinch(event, preservePointerIndex, newPointerIndex);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // A cancelled gesture never clicks, but it still snaps back below.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && tapPending) {
                    // a tap event
                    performClick();
                }

                float scale, translateX, translateY;
                float targetScale, targetTranslateX, targetTranslateY;

                Drawable drawable = getDrawable();
                if (drawable != null) {
                    int currentWidth = getWidth();
                    int currentHeight = getHeight();
                    imageMatrix.getValues(matrixValues);
                    scale = matrixValues[Matrix.MSCALE_X];
                    translateX = matrixValues[Matrix.MTRANS_X];
                    translateY = matrixValues[Matrix.MTRANS_Y];

                    // Example: with minScale 0.54 the allowed range is 0.54 to 1.62, so a scale of
                    // 2.0 targets 1.62 and ratio 0.81.
                    targetScale = Math.min(Math.max(scale, minScale), minScale * 3f);
                    float ratio = targetScale / scale;

                    float currentBitmapWidth = drawable.getIntrinsicWidth() * targetScale;
                    float currentBitmapHeight = drawable.getIntrinsicHeight() * targetScale;

                    // Translation after scaling by ratio around the view centre. The checks below
                    // then limit it.
                    float pivotX = (currentWidth / 2f - translateX) * (1f - ratio) + translateX;
                    float pivotY = (currentHeight / 2f - translateY) * (1f - ratio) + translateY;

                    float maxPivotX = currentWidth - currentBitmapWidth;
                    float maxPivotY = currentHeight - currentBitmapHeight;

                    // An image narrower than the view is centred. A wider one is clamped to
                    // between W - width and 0, so no gap shows at either edge. With W 1080 and a
                    // width of 3240, the range is -2160 to 0.
                    if (currentBitmapWidth <= currentWidth) {
                        pivotX = maxPivotX / 2f;
                    } else {
                        pivotX = Math.min(Math.max(pivotX, maxPivotX), 0f);
                    }

                    if (currentBitmapHeight <= currentHeight) {
                        pivotY = maxPivotY / 2f;
                    } else {
                        pivotY = Math.min(Math.max(pivotY, maxPivotY), 0f);
                    }

                    targetTranslateX = pivotX;
                    targetTranslateY = pivotY;

                    float aX = targetTranslateX - translateX;
                    float aY = targetTranslateY - translateY;
                    // Nothing animates when the image is already in range.
                    if (aX != 0f || aY != 0f || ratio != 1f) {
                        zoomAnimator.cancel();
                        // The animator is reused, so old listeners are removed before the new ones
                        // are added. Otherwise earlier gestures' listeners would also move the
                        // matrix.
                        zoomAnimator.removeAllUpdateListeners();
                        zoomAnimator.removeAllListeners();

                        // zoom to target
                        zoomAnimator.addUpdateListener(new ZoomUpdateListener(this,
                                scale, ratio, translateX, aX, translateY, aY));
                        zoomAnimator.addListener(new ZoomAnimatorListener(this));
                        zoomAnimator.start();
                    }
                }

                lastTouch = null;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            }
        }

        return true;
    }

    @Override
    public final boolean performClick() {
        return super.performClick();
    }

    /**
     * Only changes the mode. minScale updates on the next layout, and the initial fit does not run
     * again.
     */
    public void setScaleType(int scaleMode) {
        this.scaleMode = scaleMode;
    }

    /**
     * Parcel layout: scaleMode, extraFirst, extraSecond, array length, then the floats. The
     * reading constructor must follow the same order.
     */
    public static final class SavedMatrixState extends View.BaseSavedState {
        public static final Creator<SavedMatrixState> CREATOR = new SavedMatrixStateCreator();
        public final int extraFirst, extraSecond;
        public int scaleMode;
        public float[] matrixValues;

        public SavedMatrixState(Parcelable superState) {
            super(superState);

            // States built for saving always carry 0 in both extras.
            extraFirst = 0;
            extraSecond = 0;
        }

        public SavedMatrixState(Parcel in) {
            super(in);

            scaleMode = in.readInt();
            extraFirst = in.readInt();
            extraSecond = in.readInt();
            int len = in.readInt();
            // A length of 0 or less leaves matrixValues null, which tells onRestoreInstanceState
            // to skip the matrix.
            if (len > 0) {
                matrixValues = new float[len];
                in.readFloatArray(matrixValues);
            }
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);

            dest.writeInt(scaleMode);
            dest.writeInt(extraFirst);
            dest.writeInt(extraSecond);
            // matrixValues must be non-null here. onSaveInstanceState always sets a 9-element
            // array.
            dest.writeInt(matrixValues.length);
            dest.writeFloatArray(matrixValues);
        }

        /**
         * The framework uses this through CREATOR to rebuild the state from a Parcel.
         */
        static final class SavedMatrixStateCreator implements Parcelable.Creator<SavedMatrixState> {
            @Override
            public SavedMatrixState createFromParcel(Parcel source) {
                return new SavedMatrixState(source);
            }

            @Override
            public SavedMatrixState[] newArray(int size) {
                return new SavedMatrixState[size];
            }
        }
    }
}
