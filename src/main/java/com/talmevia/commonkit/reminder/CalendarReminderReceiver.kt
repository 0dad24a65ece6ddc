/*
 * Broadcast receiver that reacts only to the calendar's event reminder action and posts a
 * high-importance notification on its own channel. Tapping the notification starts the app's
 * launch activity and dismisses it. Every reminder uses the same notification id, so a new one
 * replaces one still showing.
 */
package com.talmevia.commonkit.reminder

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.talmevia.pillcalendar.R

/**
 * Receives the calendar's alarm for a reminder event (android.intent.action.EVENT_REMINDER, data
 * content://com.android.calendar/...) and shows a notification that opens the app.
 */
class CalendarReminderReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Any other action delivered to this receiver is dropped.
        if (intent.action != "android.intent.action.EVENT_REMINDER") return
        val manager = NotificationManagerCompat.from(context)
        // Channels exist from API 26 on; creating a channel whose id already exists updates it
        // rather than adding a second one, so this runs on every broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.reminder_channel_name), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        // Request code 0 with FLAG_UPDATE_CURRENT keeps a single PendingIntent that is refreshed
        // each time; API 31 and above require FLAG_IMMUTABLE or FLAG_MUTABLE to be set.
        val open = PendingIntent.getActivity(
            context, 0,
            context.packageManager.getLaunchIntentForPackage(context.packageName),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_box_placeholder)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.reminder_take_pills))
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        const val CHANNEL_ID = "pill_reminder"
        const val NOTIFICATION_ID = 1001
    }
}
