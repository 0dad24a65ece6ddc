/*
 * Registers CalendarReminderReceiver for the calendar's reminder action with a content data scheme
 * and sends one such broadcast. It then checks that exactly one notification is posted, with the
 * take-pills text and a content intent.
 */
package com.talmevia.commonkit.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The calendar reminder receiver, registered for the calendar's alarm as the home page does. */
@RunWith(RobolectricTestRunner.class)
public class CalendarReminderReceiverTest {

    @Test
    public void calendarAlarmShowsAPillReminderNotification() {
        Application app = RuntimeEnvironment.getApplication();
        // Posting notifications needs this runtime permission on newer platform levels.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        IntentFilter filter = new IntentFilter("android.intent.action.EVENT_REMINDER");
        // A filter with no data scheme matches only intents without data, and the broadcast
        // carries a content URI, so the receiver gets it only with the scheme added.
        filter.addDataScheme("content");
        app.registerReceiver(new CalendarReminderReceiver(), filter, Context.RECEIVER_EXPORTED);

        app.sendBroadcast(new Intent("android.intent.action.EVENT_REMINDER",
                Uri.parse("content://com.android.calendar/1700000000000")));
        // The broadcast reaches the receiver only once the main looper is idled.
        ShadowLooper.idleMainLooper();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(app.getString(com.talmevia.pillcalendar.R.string.reminder_take_pills),
                shadowOf(notification).getContentText().toString());
        assertNotNull(notification.contentIntent);
    }
}
