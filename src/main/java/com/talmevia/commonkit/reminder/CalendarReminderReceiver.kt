package com.talmevia.commonkit.reminder
// TEMP-LOCAL: not to be committed
class CalendarReminderReceiver : android.content.BroadcastReceiver() {
    override fun onReceive(context: android.content.Context?, intent: android.content.Intent?) {}
}
