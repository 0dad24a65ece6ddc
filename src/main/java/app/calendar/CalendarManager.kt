/*
 * Writes reminder events into the device calendar through the calendar content provider, and can
 * remove them again. Recurrence rules use a cutoff that is computed once, when the object is first
 * used: midnight UTC on the 15th of the following month. addCalendarAccountEvent needs a calendar
 * id, which checkCalendarAccount takes from the first calendar row. It returns the new event id,
 * which deleteCalendarEvent accepts. queryCalendarAccountEvent finds events by title prefix and
 * deletes each one through deleteCalendarEvent.
 */
package app.calendar

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.CalendarContract
import android.util.Log
import com.talmevia.commonkit.reminder.CalendarReminderReceiver
import com.talmevia.pillcalendar.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.TimeZone

object CalendarManager {
    /**
     * Held here for other code; no method of this object reads it.
     */
    var reminderReceiver: CalendarReminderReceiver? = null
    /**
     * Calendar.MONTH is zero-based, so this gives 1 to 12 for the month when the object is
     * initialised.
     */
    private val month = Calendar.getInstance().get(Calendar.MONTH) + 1
    /**
     * Pads the following month to two digits and wraps December to "01": month 3 gives "04", month
     * 10 gives "11", month 12 gives "01".
     */
    private val monthPadded = if (month >= 9) if (month >= 12) "01" else (month + 1).toString() else "0${month + 1}"
    /**
     * Moves the year forward only when the month wrapped to January, so untilDate stays in the
     * following month.
     */
    private val year =
        if (month >= 12) Calendar.getInstance().get(Calendar.YEAR) + 1 else Calendar.getInstance()
            .get(Calendar.YEAR)
    /**
     * Uses the UTC form of an iCalendar timestamp. For example, month 3 gives the year followed by
     * "0415T000000Z".
     */
    private val untilDate = "${year}${monthPadded}${"15"}T000000Z"

    private val dailyRuleText by lazy { "FREQ=DAILY;UNTIL=$untilDate" }
    private val monthlyUntilRule = "FREQ=MONTHLY;UNTIL=$untilDate"
    private val monthlyRule by lazy {
        "FREQ=MONTHLY;UNTIL=$untilDate;BYMONTHDAY="
    }
    private val weeklyRule by lazy { "FREQ=WEEKLY;UNTIL=$untilDate;WKST=SU;BYDAY=" }

    fun getDailyRule(): String {
        return dailyRuleText
    }

    /**
     * Returns the inserted event id, or -1 when the provider gives back no URI; in that case no
     * reminder is written. Both inserts are blocking provider calls, so they run on the IO
     * dispatcher.
     */
    suspend fun addCalendarAccountEvent(
        context: Context,
        title: String?,
        description: String?,
        dtStartMillis: Long,
        calendarId: Int,
        rrule: String? = null,
    ) = withContext(Dispatchers.IO) {
        var eventId = -1L
        val eventValues = ContentValues().apply {
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DESCRIPTION, description)
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.DTSTART, dtStartMillis)
            // A recurring event takes a DURATION instead of a DTEND; a single one ends where it starts.
            if (rrule != null) put(CalendarContract.Events.DURATION, "PT0S")
            else put(CalendarContract.Events.DTEND, dtStartMillis + 0L)
            put(CalendarContract.Events.HAS_ALARM, 1)//alarm
            put(CalendarContract.Events.EVENT_COLOR, Color.parseColor("#3085DB"))// set color
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            if (rrule != null) {
                put(CalendarContract.Events.RRULE, rrule)
            }
        }
        val eventUri = context.contentResolver.insert(
            Uri.parse("content://com.android.calendar/events"),
            eventValues
        )
        if (eventUri != null) {
            // The provider returns the URI of the new row, and the event id is its last path
            // segment.
            eventId = ContentUris.parseId(eventUri)
            // A METHOD_ALERT reminder at zero minutes makes the calendar alert at the event start;
            // the result of this insert is not checked.
            val reminderValues = ContentValues().apply {
                put(CalendarContract.Reminders.EVENT_ID, eventId)
                put(CalendarContract.Reminders.MINUTES, 0) // Minutes before event
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            }
            context.contentResolver.insert(
                Uri.parse("content://com.android.calendar/reminders"),
                reminderValues
            )
        }
        return@withContext eventId
    }


    @SuppressLint("Range")
    fun checkCalendarAccount(context: Context): Int {
        // Stays 0 when there is no calendar, when the cursor is null or when the query throws.
        var id = 0
        try {
            val cursor: Cursor? = context.contentResolver.query(
                Uri.parse("content://com.android.calendar/calendars"),
                null, null, null, null
            )
            cursor?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // Only the first row is used, with no filter on account, so the result follows
                    // the provider's row order.
                    id = cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID))
                }
            }
            Log.i("CalendarManager", "checkCalendarAccount: id $id")
        } catch (e: Exception) {
            Log.e("CalendarManager", "checkCalendarAccount: ${e.message}", e)
        }

        return id
    }


    /**
     * Returns true when the provider removed at least one row for this id; the delete runs
     * directly on the calling thread.
     */
    suspend fun deleteCalendarEvent(context: Context, eventId: Long): Boolean {
        val deleteUri = ContentUris.withAppendedId(
            Uri.parse("content://com.android.calendar/events"),
            eventId
        )
        val rowsDeleted = context.contentResolver.delete(deleteUri, null, null)
        return rowsDeleted > 0
    }

    /**
     * On brands whose name contains "samsung", the title match also requires a daily rule whose
     * UNTIL starts with the same year and month as untilDate. On other brands only a fixed title
     * prefix is matched.
     */
    @SuppressLint("Range")
    suspend fun queryCalendarAccountEvent(context: Context) {
        try {
            val brand = Build.BRAND
            Log.w("CalendarManager", "queryCalendarAccountEvent:brand:$brand")
            val cursor: Cursor? = context.contentResolver.query(
                CalendarContract.Events.CONTENT_URI,
                arrayOf(
                    CalendarContract.Events._ID,
                    CalendarContract.Events.TITLE,
                    CalendarContract.Events.RRULE
                ),
                if (brand.contains("samsung")) "(${CalendarContract.Events.TITLE} like ? ) AND ${CalendarContract.Events.RRULE} like ?" else "${CalendarContract.Events.TITLE} like ?",
                if (brand.contains("samsung")) arrayOf(
                    context.getString(R.string.calendar_title_default) + " %",
                    "FREQ=DAILY;UNTIL=${year}${monthPadded}%"
                ) else arrayOf("Pill Calendar %"),
                null
            )
            cursor?.use { cursor ->
                while (cursor.moveToNext()) {
                    val id =
                        cursor.getString(cursor.getColumnIndex(CalendarContract.Events._ID))
                    val title = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE))
                    val rrule =
                        cursor.getString(cursor.getColumnIndex(CalendarContract.Events.RRULE))
                    Log.w("CalendarManager", "queryCalendarAccountEvent: $id $title $rrule")
                    // Each match is deleted by its _ID as it is read. An exception at any step is
                    // caught outside the loop and only logged, which stops the remaining
                    // deletions.
                    val result = deleteCalendarEvent(context, id.toLong())
                    Log.w("CalendarManager", "queryCalendarAccountEvent: $result")
                }
            }
        } catch (e: Exception) {
            Log.e("CalendarManager", "queryCalendarAccountEvent: ${e.message}", e)
        }
    }
}
