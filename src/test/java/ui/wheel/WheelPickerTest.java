/*
 * Tests WheelView on its own and inside NumberPickerDialog. turn imitates a finger dragging the
 * wheel by a whole number of items, and laidOut gives a wheel a fixed 300 by 500 size so turn can
 * work out item heights. The tests check that a drag settles on the item under the middle and
 * tells the listener, that the wheel stops at its ends unless looping is on, and how the number
 * dialog maps wheel positions to values and changes its unit label with the value.
 */
package ui.wheel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import app.common.dialog.NumberPickerDialog;
import com.talmevia.pillcalendar.R;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wheel behind the time, day and number pickers, turned as a finger turns it. */
@RunWith(RobolectricTestRunner.class)
public class WheelPickerTest {

    /** Drags a laid-out wheel by whole items (upwards for positive counts) and lets it settle. */
    public static void turn(WheelView wheel, int items) {
        // turn assumes five item heights fill the wheel: on laidOut's 500-pixel wheel an item is
        // 100 pixels, so turn(wheel, 2) drags from y 250 to y 50.
        float itemHeight = wheel.getHeight() / 5f;
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The drag is split into two halves a second apart, so the finger moves slowly across the
        // wheel.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, x, y - items * itemHeight / 2, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_MOVE, x, y - items * itemHeight, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, x, y - items * itemHeight, 0));
        // One second of clock lets the wheel finish settling and call its listener.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }

    private static WheelView laidOut(Activity activity, int visible) {
        WheelView wheel = new WheelView(activity);
        // laidOut makes two items visible in both tests that use it.
        wheel.setItemsVisibleCount(visible);
        // The wheel needs a window, and the exact measure and layout below fix its size so turn's
        // arithmetic holds.
        activity.setContentView(wheel);
        wheel.measure(android.view.View.MeasureSpec.makeMeasureSpec(300, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(500, android.view.View.MeasureSpec.EXACTLY));
        wheel.layout(0, 0, 300, 500);
        return wheel;
    }

    @Test
    public void numberPickerDialogTakesTheCountTurnedOnItsWheel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // setValue(2) puts the wheel at position 1, so the value is position plus one: position 4
        // gives 5 and position 0 gives 1.
        NumberPickerDialog dialog = new NumberPickerDialog(activity, 0, 1, 0xFF2E7D32).setValue(2);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        WheelView wheel = dialog.picker.firstPicker;
        assertEquals(1, wheel.getCurrentPosition());
        assertEquals(2, dialog.selectedValue);

        wheel.setCurrentPosition(4);
        assertEquals(5, dialog.selectedValue);
        // The second wheel holds a single unit label that changes with the value: one label at 5,
        // another at 1.
        assertEquals(Arrays.asList(activity.getString(R.string.E_Pub_Time)), dialog.picker.secondPicker.getItems());
        wheel.setCurrentPosition(0);
        assertEquals(1, dialog.selectedValue);
        assertEquals(Arrays.asList(activity.getString(R.string.E_RPT_Count)), dialog.picker.secondPicker.getItems());

        dialog.findViewById(R.id.btnDone).performClick();
        // The done button closes the dialog.
        assertEquals(false, dialog.isShowing());
    }

    @Test
    public void aDraggedWheelSettlesOnTheItemUnderTheMiddleAndTellsItsListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WheelView wheel = laidOut(activity, 2);
        wheel.setItems(Arrays.asList("1", "2", "3", "4", "5", "6"));
        int[] told = {-1};
        wheel.setListener(position -> told[0] = position);

        // Dragging up two items from position 0 settles on position 2, and the listener is told 2.
        turn(wheel, 2);
        assertEquals(2, wheel.getCurrentPosition());
        assertEquals(2, told[0]);
        // Dragging back down one item moves from 2 to 1.
        turn(wheel, -1);
        assertEquals(1, told[0]);
    }

    @Test
    public void aWheelStopsAtItsEndsUnlessItLoops() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WheelView wheel = laidOut(activity, 2);
        wheel.setItems(Arrays.asList("AM", "PM"));
        // With two items, turning three up stops at the last one and turning four down stops at
        // the first.
        turn(wheel, 3);
        assertEquals("PM", wheel.getCurrentItem());
        turn(wheel, -4);
        assertEquals("AM", wheel.getCurrentItem());

        wheel.setItems(Arrays.asList("01", "02", "03", "04"));
        // Looping is on from here, so moving past either end wraps round.
        wheel.setLoopEnable(true);
        wheel.setCurrentPosition(0);
        // From position 0 a turn down one item wraps to the last item.
        turn(wheel, -1);
        assertEquals("04", wheel.getCurrentItem());
        // Position -1 wraps to the last index, 3 for these four items.
        wheel.setCurrentPosition(-1);
        assertEquals(3, wheel.getCurrentPosition());
    }
}
