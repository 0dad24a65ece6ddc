/*
 * Rebuilds the daily calendar reminders for a newly selected box: removes the old events through
 * the view model, adds one repeating event per enabled reminder, and stores the new event ids with
 * the box id. It does nothing without calendar write permission or when the box is already the
 * last selected one.
 */
package app.viewmodel

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import app.calendar.CalendarManager
import com.talmevia.common.uikit.R
import com.talmevia.pillcalendar.repository.SPRepository

internal object ResetCalendarEventCoroutine {
    suspend fun run(context: Context, boxId: Long, viewModel: HomeRemindersViewModel) {
        try {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) return
            if (SPRepository.lastSelectedBoxId == boxId) return

            viewModel.deleteEvent(context)
            val calendarId = CalendarManager.checkCalendarAccount(context)
            // Keeps only the part of today's formatted date before the first dash, which is joined
            // below with each reminder's 24-hour time to give the event start.
            val ymd = viewModel.dateFormat.format(System.currentTimeMillis()).split("-")[0]
            // One slot per reminder; -1 marks a reminder without a calendar event
            val eventIds = LongArray(6) { -1L }
            viewModel.getTimeSetupModels().forEachIndexed { index, model ->
                if (!model.enable) {
                    return@forEachIndexed
                }
                // Each add is caught on its own, so one failing reminder leaves -1 and the rest
                // still get events.
                try {
                    eventIds[index] = CalendarManager.addCalendarAccountEvent(
                        context,
                        context.getString(R.string.app_name) + " \n" + context.getString(R.string.reminders_title_text),
                        model.pillString.toString(),
                        viewModel.dateFormat
                            .parse(ymd + "-" + model.time24String)!!.time,
                        calendarId,
                        CalendarManager.getDailyRule()
                    )
                } catch (e: Exception) {
                    Log.e(viewModel.tag, "resetCalendarEvent: ${e.localizedMessage}", e)
                }
            }
            SPRepository.apply {
                lastSelectedBoxId = boxId
                this.eventIds = eventIds.joinToString(",")
            }
        } catch (e: Exception) {
            Log.e(viewModel.tag, "resetCalendarEvent: ${e.localizedMessage}", e)
        }
    }
}
