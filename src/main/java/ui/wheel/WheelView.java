/*
 * Keeps one float position driven by touch: a drag adds the finger travel divided by the row
 * height, and lifting the finger projects a fling from the tracked velocity and rounds it to a
 * target row. settle() animates position to that row and then commits it through
 * setCurrentPosition, which normalizes the index, stores it in currentPosition and calls the
 * listener. onDraw lays the rows out around the fractional position and fades them by distance, so
 * partial turns draw smoothly. Row height is the content height split into 2 * itemsVisibleCount +
 * 1 slots, or twice the text size before layout.
 */
package ui.wheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items. The item in the middle is the selected one; dragging or flinging
 * turns the wheel, which then settles on an item and tells its listener the position. With looping
 * on, the items repeat endlessly in both directions.
 */
public class WheelView extends View {

    /**
     * A private copy filled by setItems; getItems hands out this list itself.
     */
    private final List<String> items = new ArrayList<>();
    private boolean loopEnable;
    /**
     * Rows drawn on each side of the middle one; the view asks for 2 * count + 1 rows.
     */
    private int itemsVisibleCount = 3;
    private int centerTextColor = Color.BLACK;
    private int outerTextColor = Color.GRAY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnItemSelectedListener listener;

    /** The turned position in items; whole numbers are items resting in the middle. */
    private float position;
    /**
     * The committed index, always within 0..size-1 (0 when empty), since every assignment passes
     * through normalize; position can drift past it while turning.
     */
    private int currentPosition;
    /**
     * Y of the previous touch event, so each move adds only its own travel.
     */
    private float lastY;
    private VelocityTracker velocityTracker;
    /**
     * Non-null while a settle runs; a new touch or setCurrentPosition cancels it.
     */
    private ValueAnimator settleAnimator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // Set in the constructor so the first measure has a real text size.
        setTextSize(18);
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // Keeps the old selection where possible: with 4 items, index 8 clamps to 3 without
        // looping and wraps to 0 with looping. The listener is not told.
        currentPosition = normalize(currentPosition);
        position = currentPosition;
        invalidate();
    }

    public List<String> getItems() {
        return items;
    }

    public void setLoopEnable(boolean loopEnable) {
        this.loopEnable = loopEnable;
        invalidate();
    }

    public void setTexBold(boolean bold) {
        paint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        // applyDimension turns sp into pixels with the display's scaled density, so the row
        // height, twice this size, follows the user's font setting.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
        invalidate();
    }

    /** How many items show above and below the selected one. */
    public void setItemsVisibleCount(int count) {
        // Clamped to at least 1 so a neighbour shows on each side of the selected row.
        itemsVisibleCount = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public String getCurrentItem() {
        // currentPosition is in range whenever the list is non-empty, because normalize keeps it
        // there.
        return items.isEmpty() ? null : items.get(currentPosition);
    }

    /** Turns the wheel to the position (wrapped when looping, else kept in range) and tells the listener. */
    public void setCurrentPosition(int newPosition) {
        // Cancelling first stops a running settle from committing its own target afterwards; its
        // cancel flag blocks that setCurrentPosition.
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        currentPosition = normalize(newPosition);
        position = currentPosition;
        invalidate();
        // Called even when the index did not change.
        if (listener != null && !items.isEmpty()) {
            listener.onItemSelected(currentPosition);
        }
    }

    private int normalize(int p) {
        int size = items.size();
        if (size == 0) {
            return 0;
        }
        if (loopEnable) {
            // Adding size before the second modulo keeps negatives in range: -1 with 5 items gives
            // ((-1 % 5) + 5) % 5 = 4.
            return ((p % size) + size) % size;
        }
        // Without looping, out-of-range values clamp: -3 gives 0, and 9 with 5 items gives 4.
        return Math.max(0, Math.min(size - 1, p));
    }

    private float itemHeight() {
        float byText = paint.getTextSize() * 2f;
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before layout the height is 0 and the row falls back to twice the text size, as in
        // onMeasure; 350 px of content with 3 rows per side gives 350 / 7 = 50 px per row.
        return h > 0 ? Math.max(1f, h / (float) (itemsVisibleCount * 2 + 1)) : byText;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 2 * itemsVisibleCount + 1 rows of twice the text size plus padding; resolveSize
        // takes an exact parent height as given and caps the request under an at-most spec.
        int wanted = (int) (paint.getTextSize() * 2f * (itemsVisibleCount * 2 + 1))
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = items.size();
        if (size == 0) {
            return;
        }
        float itemHeight = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float x = getWidth() / 2f;
        // One extra row past the visible count on each side, so rows sliding in at the edges are
        // drawn before they fully enter.
        int first = (int) Math.floor(position) - itemsVisibleCount - 1;
        int last = (int) Math.ceil(position) + itemsVisibleCount + 1;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Offset from a row's centre to its text baseline, which centres the text vertically on y.
        float baseline = -(fm.ascent + fm.descent) / 2f;
        for (int i = first; i <= last; i++) {
            int index = i;
            if (loopEnable) {
                // With looping the row index wraps into the list, so the same items repeat above
                // and below.
                index = ((i % size) + size) % size;
            } else if (i < 0 || i >= size) {
                continue;
            }
            // Signed distance in rows from the middle: at position 2.3, item 2 sits 0.3 row
            // heights above centre.
            float distance = i - position;
            float y = centerY + distance * itemHeight;
            // Alpha falls linearly to 20% at itemsVisibleCount + 1 rows away; with 3 per side, a
            // row 2 away has fade 0.5 and alpha (int)(255 * 0.6) = 153.
            float fade = Math.min(1f, Math.abs(distance) / (itemsVisibleCount + 1));
            // Only a row within half a row of the middle takes the centre colour; setColor also
            // resets alpha, so setAlpha has to follow it.
            paint.setColor(Math.abs(distance) < 0.5f ? centerTextColor : outerTextColor);
            paint.setAlpha((int) (255 * (1f - fade * 0.8f)));
            canvas.drawText(items.get(index), x, y + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items the event is not consumed, so it passes on to the parent.
        if (items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Grabbing a settling wheel stops it at its current fractional position, and its
                // cancel flag keeps it from committing.
                if (settleAnimator != null) {
                    settleAnimator.cancel();
                }
                lastY = event.getY();
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up, so Y falls, turns towards later items; one row height of
                // travel moves position by 1.
                position += (lastY - event.getY()) / itemHeight();
                lastY = event.getY();
                if (!loopEnable) {
                    // Without looping, a drag can overshoot the first or last item by at most half
                    // a row, and settle() pulls it back into range.
                    position = Math.max(-0.5f, Math.min(items.size() - 0.5f, position));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in pixels per second.
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                // Released after each gesture; the null check above obtains a fresh tracker on the
                // next event.
                velocityTracker.recycle();
                velocityTracker = null;
                // Projects a quarter second of the fling, in rows, and subtracts it, because an
                // upward fling has negative velocity and turns forward: position 4.2, velocity
                // -800 px/s and 50 px rows give 4.2 + 4 = 8.2, so the target is 8.
                settle(Math.round(position - velocity * 0.25f / itemHeight()));
                return true;
            default:
                return true;
        }
    }

    /** Turns the wheel to the item at target and selects it when it rests. */
    private void settle(final int target) {
        // Looping targets stay unwrapped so position animates on past the end of the list instead
        // of jumping back; setCurrentPosition wraps the index once the animation finishes.
        final int end = loopEnable ? target : normalize(target);
        settleAnimator = ValueAnimator.ofFloat(position, end);
        // 120 ms plus 40 ms per row of travel, capped at 600 ms: 3 rows take 240 ms, and 12 rows
        // or more take 600 ms.
        settleAnimator.setDuration(Math.min(600, 120 + (long) (Math.abs(end - position) * 40)));
        settleAnimator.addUpdateListener(animation -> {
            position = (float) animation.getAnimatedValue();
            invalidate();
        });
        settleAnimator.addListener(new AnimatorListenerAdapter() {
            // cancel() still calls onAnimationEnd, so this flag is what keeps a cancelled settle
            // from committing its target.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared before committing, so setCurrentPosition finds no animator to cancel.
                settleAnimator = null;
                if (!cancelled) {
                    setCurrentPosition(end);
                }
            }
        });
        settleAnimator.start();
    }
}
