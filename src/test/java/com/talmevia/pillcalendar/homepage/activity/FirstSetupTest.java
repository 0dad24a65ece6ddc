/*
 * Tests the first setup after pairing on top of RemindersTestBase, whose start, idle, waitFor,
 * connectBox and toastText helpers drive the screens and read back their results. The first test
 * follows ConnectedSuccessActivity to SelectReminderTimesActivity and checks that the chosen count
 * is passed on. The other tests start SetRemindersLimitedTimesActivity directly and set each row's
 * time through setTime. A save then has to reach the box, the calendar provider and the backend,
 * while invalid input has to stop at a toast with nothing stored.
 */
package com.talmevia.pillcalendar.homepage.activity;

import static ui.wheel.WheelPickerTest.turn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import calendar.CalendarProviderStandIn;
import com.google.gson.JsonArray;
import com.talmevia.pillcalendar.R;
import com.talmevia.pillcalendar.base.PickerDayView;
import com.talmevia.pillcalendar.base.PickerTimeView;
import com.talmevia.pillcalendar.model.PillBoxDataModel;
import com.talmevia.pillcalendar.publicplace.PublicHolder;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The first setup after pairing: connected success, times per day, the times and pills, save.
 */
public class FirstSetupTest extends RemindersTestBase {
    @Test
    public void firstSetupConnectedSuccessSearchesWhileOpenAndAsksHowManyTimesADay() {
        ActivityController<ConnectedSuccessActivity> controller =
                Robolectric.buildActivity(ConnectedSuccessActivity.class).setup();
        // The home page's search task runs while the success screen is open and has stopped once
        // that screen is destroyed. HomePageTest shows that it keeps running when the home page is
        // opened before the destroy.
        assertTrue(HomePageActivity.Companion.getAsyncTask().isActive());
        controller.get().findViewById(R.id.connected_next).performClick();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SelectReminderTimesActivity.class.getName(), next.getComponent().getClassName());
        controller.pause().stop().destroy();
        assertFalse(HomePageActivity.Companion.getAsyncTask().isActive());

        // The captured intent is passed on, so the times screen receives what the success screen
        // sent.
        SelectReminderTimesActivity times = start(SelectReminderTimesActivity.class, next);
        idle(100);
        PickerDayView picker = times.findViewById(R.id.day_picker);
        assertEquals("1", picker.getSelectedNum());
        // The wheel starts at 1, and turning it by two positions selects 3 (1 + 2).
        turn(picker.numberPicker, 2);
        assertEquals("3", picker.getSelectedNum());
        times.findViewById(R.id.confirm_button).performClick();
        idle(300);
        Intent setup = shadowOf(times).getNextStartedActivity();
        assertEquals(SetRemindersLimitedTimesActivity.class.getName(), setup.getComponent().getClassName());
        // The count travels in BUNDLE_KEY_TIMES. The default of 0 means a missing extra fails the
        // test.
        assertEquals(3, setup.getIntExtra("BUNDLE_KEY_TIMES", 0));
    }

    /** Opens the row, turns its hour wheel to the hour (1-12) and its AM/PM wheel, then goes on with Next. */
    private static void setTime(RecyclerView list, int row, int hour, boolean pm) {
        // Clicking the row opens its time picker, and the row is fetched again after idle in case
        // the click rebuilt it.
        list.getChildAt(row).performClick();
        idle(100);
        View item = list.getChildAt(row);
        PickerTimeView picker = item.findViewById(R.id.time_picker);
        // The wheels are zero-based: hour h is position h − 1, minute position 29 shows up as :30
        // in the saved times, and the period wheel has AM at 0 and PM at 1. For example, row 1
        // with hour 9 and pm true becomes positions 8, 29 and 1, which is saved as 21:30.
        picker.hourPicker.setCurrentPosition(hour - 1);
        picker.minutePicker.setCurrentPosition(29);
        picker.periodPicker.setCurrentPosition(pm ? 1 : 0);
        // The row's second text is Next, which confirms the time.
        item.findViewById(R.id.second_text).performClick();
        idle(100);
    }

    @Test
    public void firstSetupSavesTheTimesToTheBoxTheCalendarAndTheBackendThenGoesHome() throws Exception {
        // Registers CalendarProviderStandIn under the calendar authority, so the events that the
        // save writes can be queried back at the end.
        Robolectric.setupContentProvider(CalendarProviderStandIn.class, "com.android.calendar");
        // The save reads the box to upload to from PublicHolder, so it has to name the base
        // class's box before the screen starts.
        PublicHolder.INSTANCE.setUploadBean(new PillBoxDataModel.DataBean(box.id, box.boxName));
        connectBox();
        // Two times a day, which yields two rows in the list.
        Intent intent = new Intent(app, SetRemindersLimitedTimesActivity.class).putExtra("BUNDLE_KEY_TIMES", 2);
        SetRemindersLimitedTimesActivity activity =
                start(SetRemindersLimitedTimesActivity.class, intent);
        RecyclerView list = activity.getBinding().recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());

        // 8 AM and 9 PM, expected back as 08:30 and 21:30.
        setTime(list, 0, 8, false);
        setTime(list, 1, 9, true);
        activity.getBinding().includedBar.valueText.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(HomePageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        JsonArray reminders = remindersOnBackend();
        assertEquals(2, reminders.size());
        assertEquals("08:30", reminders.get(0).getAsJsonObject().get("alarmClock").getAsString());
        assertEquals("21:30", reminders.get(1).getAsJsonObject().get("alarmClock").getAsString());
        // The box receives its alarms asynchronously. The test waits for the second one's hour and
        // then checks the first, whose [0] is the hour and [1] the minute.
        waitFor(() -> pillBox.alarms[1][0] == 21);
        assertEquals(8, pillBox.alarms[0][0]);
        assertEquals(30, pillBox.alarms[0][1]);
        try (Cursor events = app.getContentResolver().query(Uri.parse("content://com.android.calendar/events"),
                null, null, null, null)) {
            assertEquals(2, events.getCount());
            events.moveToFirst();
            // Both checks take the first row only: its title has to start with the app's calendar
            // title and its rule with a daily recurrence.
            assertTrue(events.getString(events.getColumnIndexOrThrow("title")).startsWith("Pill Calendar"));
            assertTrue(events.getString(events.getColumnIndexOrThrow("rrule")).startsWith("FREQ=DAILY"));
        }
    }

    /**
     * The checks come in order: unset times first, then equal times, and only then the box
     * connection. connectBox is never called here, so the last save fails on the box.
     */
    @Test
    public void firstSetupRefusesUnsetAndEqualTimesAndAMissingBox() throws Exception {
        Intent intent = new Intent(app, SetRemindersLimitedTimesActivity.class).putExtra("BUNDLE_KEY_TIMES", 2);
        SetRemindersLimitedTimesActivity activity =
                start(SetRemindersLimitedTimesActivity.class, intent);
        RecyclerView list = activity.getBinding().recyclerView;
        TextView save = activity.getBinding().includedBar.valueText;

        // With no time set on either row, the save stops at please_set_every_time.
        save.performClick();
        assertEquals(app.getString(R.string.please_set_every_time), toastText());
        setTime(list, 0, 8, false);
        // Two identical 8:30 AM times are refused as the same time.
        setTime(list, 1, 8, false);
        save.performClick();
        assertEquals(app.getString(R.string.the_time_can_no_be_same), toastText());
        setTime(list, 1, 10, false);
        save.performClick();
        assertEquals(app.getString(R.string.box_not_connected), toastText());
        // None of the three refused saves may reach the backend.
        assertEquals(0, remindersOnBackend().size());
    }
}
