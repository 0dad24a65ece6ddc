/*
 * Shows a drawable through an image matrix that the user can drag with one finger and pinch-zoom
 * with two. onLayout fits the image once using baseScale, chosen by scaleMode, and fits it again
 * when the view size changes. onTouchEvent snapshots the matrix into matrixValues through
 * beginDrag or beginPinch whenever the set of active pointers changes, then builds each new matrix
 * from that snapshot and the finger movement. On release or cancel it clamps the scale to between
 * baseScale and three times it, keeps the image edges inside the view, and animates to that target
 * with the shared scaleAnimator.
 */
package com.landarix.photograph;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.common.util.helper.LogUtil;
import app.photo.core.ScaleAnimatorUpdateListener;
import app.photo.core.ScaleAnimatorListener;
import app.photo.core.GestureStyleable;

public class GestureImageView extends AppCompatImageView {

    // The primary touch pointer.
    public int pointerId;
    /**
     * These are pointer ids, not indices, of the two fingers driving a pinch; ids stay stable
     * while indices shift as other pointers go up and down.
     */
    public int firstPointerId;
    public int secondPointerId;
    /**
     * Where the drag pointer touched down; it is set to null when the gesture ends.
     */
    public PointF startPoint;
    /**
     * The clamped midpoint and the finger distance when the pinch began. Each move scales by the
     * ratio of the current distance to initialSpan.
     */
    public PointF midPoint;
    public float initialSpan;
    public Matrix matrix;
    public ValueAnimator scaleAnimator;
    /**
     * The largest finger travel in pixels, taken from ViewConfiguration, that still counts as a
     * tap.
     */
    public int touchSlop;
    public boolean tapCandidate;
    /**
     * Chooses baseScale in onLayout. 2 always fits the height, 3 takes the larger of the width and
     * height scales so the image covers the view, 4 takes the smaller so the whole image shows,
     * and any other value fits the width.
     */
    public int scaleMode = 4;
    /**
     * True until the first layout with a drawable has fitted and centered the image; after that,
     * layouts only refit on a size change.
     */
    public boolean needsInitialFit = true;
    /**
     * The size from the last onLayout. It bounds clampedMidPoint and lets onLayout detect a
     * resize.
     */
    public int viewWidth;
    public int viewHeight;
    // The scale at which the image fits into the view.
    public float baseScale;

    public GestureImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(
                    attrs, GestureStyleable.styleable);

            // Attribute index 0 of GestureStyleable.styleable overrides the default mode 4. A
            // TypedArray must be recycled after reading.
            scaleMode = a.getInt(0, scaleMode);
            a.recycle();
        }
        final ViewConfiguration config = ViewConfiguration.get(getContext());
        this.touchSlop = config.getScaledTouchSlop();
        // The MATRIX scale type is what makes setImageMatrix take effect.
        setScaleType(ImageView.ScaleType.MATRIX);
        matrix = new Matrix();
        // One animator running from 0 to 1 is reused for every settle; its listeners are replaced
        // before each start.
        scaleAnimator = ValueAnimator.ofFloat(0f, 1f);
        scaleAnimator.setDuration(300);
    }

    // The last settled scale, kept between the base scale and 3x its size.
    public float currentScale;

    /**
     * Averages the two points, then clamps the result to the view bounds. For example, touches at
     * x -20 and 10 average to -5, which is clamped to 0.
     */
    public final PointF clampedMidPoint(final PointF pt1, final PointF pt2) {
        float x = (pt1.x + pt2.x) / 2;
        float y = (pt1.y + pt2.y) / 2;
        return new PointF(Math.min(Math.max(0, x), viewWidth),
                Math.min(Math.max(0, y), viewHeight));
    }

    public final float distance(final PointF pt1, final PointF pt2) {
        return (float) Math.sqrt(Math.pow(Math.abs(pt1.x - pt2.x), 2) +
                Math.pow(Math.abs(pt1.y - pt2.y), 2));
    }

    // The transformation matrix values captured when a gesture began.
    public final float[] matrixValues = new float[9];

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        // The index, within this event, of the pointer that went down or up; the pointer-up branch
        // uses it to tell which finger left.
        final int action = ev.getActionIndex();
        float x = ev.getX();
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any running settle animation, so the drag starts from the
                // matrix as it stands.
                scaleAnimator.cancel();
                beginDrag(ev, action);
                tapCandidate = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getPointerCount() == 1) {
                    // The drag pointer is looked up by id because it may no longer be index 0
                    // after a pinch ends.
                    final int _pointerIndex = ev.findPointerIndex(pointerId);

                    // Move relative to the matrix captured when the drag began.
                    float dx = ev.getX(_pointerIndex) + matrixValues[Matrix.MTRANS_X] - startPoint.x;
                    // Each axis gives the snapshot translation plus the finger's travel since
                    // beginDrag. For example, snapshot x -200, start 300 and finger now at 350
                    // give -150.
                    float dy = ev.getY(_pointerIndex) + matrixValues[Matrix.MTRANS_Y] - startPoint.y;

                    // Apply the drag translation.
                    matrix.setScale(matrixValues[Matrix.MSCALE_X], matrixValues[Matrix.MSCALE_X]);
                    // setScale resets the matrix, so the translation is added afterwards; the
                    // snapshot's x scale serves both axes because the scales set here are equal.
                    matrix.postTranslate(dx, dy);
                    setImageMatrix(matrix);

                    // Clear the tap candidate if the movement was too large.
                    tapCandidate = tapCandidate &&
                            Math.abs(x - startPoint.x) <= touchSlop &&
                            Math.abs(y - startPoint.y) <= touchSlop;

                } else {
                    // Make sure scaling is anchored to the midpoint.
                    final float xTrans = matrixValues[Matrix.MTRANS_X];
                    final float yTrans = matrixValues[Matrix.MTRANS_Y];

                    // Both pinch fingers are found by id; with three or more pointers down, the
                    // others are ignored.
                    final int fp_index = ev.findPointerIndex(firstPointerId);
                    final int sp_index = ev.findPointerIndex(secondPointerId);
                    final PointF pt1 = new PointF(ev.getX(fp_index), ev.getY(fp_index));
                    final PointF pt2 = new PointF(ev.getX(sp_index), ev.getY(sp_index));

                    // Begin with the state captured when the pinch began.
                    float scale = matrixValues[Matrix.MSCALE_X];

                    // Factor in the scaling.
                    final PointF _midPoint = clampedMidPoint(pt1, pt2);
                    // The zoom factor since the pinch began: fingers 200 px apart at the start and
                    // 300 px now give 1.5.
                    final float delta = distance(pt1, pt2) / initialSpan;
                    // The second part scales the snapshot translation about the starting midpoint,
                    // keeping the image point under it fixed, and the first part adds the
                    // midpoint's movement. For example, midpoint 500, translation 0 and delta 2
                    // give -500, so image x 500 at scale 2 still lands on 500. The y term goes
                    // through LogUtil.scaleAround with the matching arguments.
                    float centerX = _midPoint.x - midPoint.x + ((midPoint.x - xTrans) * (1 - delta) + xTrans);
                    float centerY = _midPoint.y - midPoint.y + LogUtil.scaleAround(midPoint.y, yTrans, 1 - delta, yTrans);
                    scale *= delta;

                    // Apply the transformation.
                    matrix.setScale(scale, scale);
                    matrix.postTranslate(centerX, centerY);
                    setImageMatrix(matrix);
                }

                break;
            case MotionEvent.ACTION_UP:
                // Animate the image back into view if needed.
                if (tapCandidate) {
                    // A touch that never left touchSlop and never gained a second finger is
                    // reported as a click.
                    performClick();
                }
            // ACTION_UP has no break, so a release runs this settle step too, the same as a
            // cancel.
            case MotionEvent.ACTION_CANCEL:
                final Drawable drawable = getDrawable();
                if (drawable != null) {
                    // Takes a fresh snapshot of the matrix as the user left it; it becomes the
                    // animation's starting state.
                    matrix.getValues(matrixValues);

                    float xTrans = matrixValues[Matrix.MTRANS_X];
                    float yTrans = matrixValues[Matrix.MTRANS_Y];
                    final float vScale = matrixValues[Matrix.MSCALE_X];
                    // Clamps the zoom to between baseScale and 3 × baseScale. deltaScale is the
                    // factor still to apply, and it is 1 when the zoom is already in range.
                    float scale = Math.min(Math.max(vScale, baseScale), baseScale * 3);
                    final float deltaScale = scale / vScale;
                    float width = drawable.getIntrinsicWidth() * scale;
                    float height = drawable.getIntrinsicHeight() * scale;
                    // The translation after rescaling by deltaScale about the view center, used
                    // when the image is larger than the view.
                    float biasX = (viewWidth / 2.0F - xTrans) * (1 - deltaScale) + xTrans;
                    float biasY = (viewHeight / 2.0F - yTrans) * (1 - deltaScale) + yTrans;

                    // Check the x bounds.
                    if (width <= viewWidth) {
                        // A narrower image is centered. A wider one has its translation kept
                        // between viewWidth - width and 0, so no gap shows at either edge. With a
                        // view of 1000 and a width of 1500, a bias of 100 becomes 0 and a bias of
                        // -700 becomes -500.
                        xTrans = (viewWidth - width) / 2;
                    } else {
                        xTrans = Math.min(Math.max(biasX, viewWidth - width), 0);
                    }

                    // Check the y bounds.
                    if (height <= viewHeight) {
                        yTrans = (viewHeight - height) / 2;
                    } else {
                        yTrans = Math.min(Math.max(biasY, viewHeight - height), 0);
                    }

                    final float xStep = xTrans - matrixValues[Matrix.MTRANS_X];
                    final float yStep = yTrans - matrixValues[Matrix.MTRANS_Y];

                    // Animate the bound check.
                    if (xStep != 0 || yStep != 0 || deltaScale != 1) {
                        // The animation runs only when the scale or the translation must change.
                        // The update listener gets the start scale and translations, plus
                        // deltaScale and the steps to cover.
                        scaleAnimator.cancel();
                        // Drop the previous listeners so only the current target drives the matrix.
                        scaleAnimator.removeAllUpdateListeners();
                        scaleAnimator.removeAllListeners();
                        scaleAnimator.addUpdateListener(new ScaleAnimatorUpdateListener(this, vScale, deltaScale, matrixValues[Matrix.MTRANS_X], xStep, matrixValues[Matrix.MTRANS_Y], yStep));
                        scaleAnimator.addListener(new ScaleAnimatorListener(this));
                        scaleAnimator.start();
                    }
                    // Records the target scale at once, before the animation ends, so a resize in
                    // onLayout starts from it.
                    currentScale = scale;
                }
                startPoint = null;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger starts a pinch, using indices 0 and 1. A third finger
                // leaves the pinch unchanged but still ends the tap.
                if (ev.getPointerCount() == 2) {
                    beginPinch(ev, 0, 1);
                }
                tapCandidate = false;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int _p_index;
                // The count still includes the lifting finger, so 2 means one finger remains. The
                // drag restarts from that finger with a fresh snapshot, so the image does not
                // jump.
                if (ev.getPointerCount() == 2) {
                    _p_index = action == 0 ? 1 : 0;
                    beginDrag(ev, _p_index);
                } else {
                    // With three or more pointers down, the pinch is rebuilt only if a pinch
                    // finger left. The remaining pinch finger is paired with the first pointer
                    // that is neither it nor the lifting one.
                    _p_index = ev.getPointerId(action);
                    if (_p_index == firstPointerId || _p_index == secondPointerId) {
                        final int f_p_index = ev.findPointerIndex(firstPointerId);
                        final int s_p_index = ev.findPointerIndex(secondPointerId);
                        int remainIndex = _p_index == firstPointerId ? s_p_index : f_p_index;
                        int otherIndex = 0;
                        for (int i = 0; i < ev.getPointerCount(); ++i) {
                            if (i != remainIndex && i != action) {
                                otherIndex = i;
                                break;
                            }
                        }
                        beginPinch(ev, remainIndex, otherIndex);
                    }
                }
                break;
        }
        return true;
    }

    /**
     * This int overload only stores scaleMode, which takes effect at the next onLayout; it leaves
     * the view's ImageView scale type as it was.
     */
    public void setScaleType(int matrix) {
        this.scaleMode = matrix;
    }

    /**
     * Records the drag pointer and its start point and snapshots the matrix, which every later
     * single-finger move builds on.
     */
    public final void beginDrag(final MotionEvent ev, final int pointerIndex) {
        pointerId = ev.getPointerId(pointerIndex);
        startPoint = new PointF(ev.getX(pointerIndex), ev.getY(pointerIndex));
        matrix.getValues(matrixValues);
    }

    /**
     * Records both pinch pointer ids, their clamped midpoint and their span, and snapshots the
     * matrix. It runs when the second finger lands and when a pinch finger is replaced.
     */
    public final void beginPinch(final MotionEvent ev, final int pointerIndex1, final int pointerIndex2) {
        firstPointerId = ev.getPointerId(pointerIndex1);
        secondPointerId = ev.getPointerId(pointerIndex2);
        final PointF pt1 = new PointF(ev.getX(pointerIndex1), ev.getY(pointerIndex1));
        final PointF pt2 = new PointF(ev.getX(pointerIndex2), ev.getY(pointerIndex2));
        midPoint = clampedMidPoint(pt1, pt2);
        initialSpan = distance(pt1, pt2);
        matrix.getValues(matrixValues);
    }

    @Override
    public void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        Drawable drawable = getDrawable();

        final int _viewWidth = getWidth();
        final int _viewHeight = getHeight();
        final float xTrans, yTrans;

        if (drawable != null) {
            // For a 1000x2000 view and a 500x500 image, the width scale is 2 and the height scale
            // is 4. Mode 4 picks 2, giving a 1000x1000 image, while mode 3 picks 4, giving a
            // 2000x2000 image that covers the view.
            final float widthScale = (float) _viewWidth / (float) drawable.getIntrinsicWidth();
            final float heightScale = (float) _viewHeight / (float) drawable.getIntrinsicHeight();

            if (scaleMode == 2
                    || (scaleMode == 3 && widthScale < heightScale)
                    || (scaleMode == 4 && widthScale > heightScale)) {
                baseScale = heightScale;
            } else {
                baseScale = widthScale;
            }

            if (needsInitialFit) {
                scaleAnimator.cancel();
                drawable = getDrawable();
                final int viewWidth1 = _viewWidth;
                final int viewHeight1 = _viewHeight;

                // Scale the image as required.
                final float scale;
                // When baseScale is the width fit, the image spans the width and is centered
                // vertically; otherwise it is centered horizontally.
                if (baseScale == viewWidth1 / (float) drawable.getIntrinsicWidth()) {
                    scale = baseScale;
                    xTrans = 0;
                    yTrans = (viewHeight1 - drawable.getIntrinsicHeight() * scale) / 2;
                } else {
                    scale = baseScale;
                    xTrans = (viewWidth1 - drawable.getIntrinsicWidth() * scale) / 2;
                    yTrans = 0;
                }

                currentScale = scale;
                matrix.setScale(scale, scale);

                // Center the image as required.
                matrix.postTranslate(xTrans, yTrans);
                matrix.getValues(matrixValues);
                setImageMatrix(matrix);

                needsInitialFit = false;

            } else if (viewWidth != _viewWidth || viewHeight != _viewHeight) {
                // Shifting the old translation by half the size change keeps the image where it
                // was relative to the view center. It is then rescaled about the new center under
                // the same edge rules as a release, without animation.
                final float widthDiff = _viewWidth - viewWidth;
                final float heightDiff = _viewHeight - viewHeight;
                final float scale, biasX, biasY;

                // currentScale, clamped against the possibly new baseScale, becomes the target;
                // deltaScale compares it with the snapshot's scale.
                scale = Math.min(Math.max(baseScale, currentScale), baseScale * 3);
                final float deltaScale = scale / matrixValues[Matrix.MSCALE_X];
                final float xOffset = matrixValues[Matrix.MTRANS_X] + widthDiff / 2;
                final float yOffset = matrixValues[Matrix.MTRANS_Y] + heightDiff / 2;
                final float _scale = scale;
                final float _viewWidth_ = _viewWidth;
                final float _viewHeight_ = _viewHeight;

                biasX = (_viewWidth_ / 2 - xOffset) * (1 - deltaScale) + xOffset;
                biasY = (_viewHeight_ / 2 - yOffset) * (1 - deltaScale) + yOffset;
                final float width = getDrawable().getIntrinsicWidth() * _scale;
                final float height = getDrawable().getIntrinsicHeight() * _scale;

                // Check the x bounds.
                if (width <= _viewWidth_) {
                    xTrans = (_viewWidth_ - width) / 2;
                } else {
                    xTrans = Math.min(Math.max(biasX, _viewWidth_ - width), 0);
                }

                // Check the y bounds.
                if (height <= _viewHeight_) {
                    yTrans = (_viewHeight_ - height) / 2;
                } else {
                    yTrans = Math.min(Math.max(biasY, _viewHeight_ - height), 0);
                }

                matrix.setScale(scale, scale);
                matrix.postTranslate(xTrans, yTrans);
                matrix.getValues(matrixValues);
                setImageMatrix(matrix);
            }
        }

        // Stored last so that the next layout compares against this size.
        viewWidth = _viewWidth;
        viewHeight = _viewHeight;
    }
}
