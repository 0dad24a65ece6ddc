/*
 * Turns one reminder on or off for the selected device. Enabling adds a daily repeating calendar
 * event at today's date plus the model's time and stores its id in SPRepository.eventIds at the
 * given slot. Disabling deletes the event whose id sits in that slot. Either way the view model
 * then refreshes its now box and syncs reminders, and onResult receives whether the add or delete
 * succeeded.
 */
package app.viewmodel

import android.content.Context
import android.util.Log
import app.calendar.CalendarManager
import com.talmevia.pillcalendar.R
import com.talmevia.pillcalendar.model.TimeSetupModel
import com.talmevia.pillcalendar.model.entry.DeviceEntity
import com.talmevia.pillcalendar.publicplace.PublicHolder
import com.talmevia.pillcalendar.repository.SPRepository
import java.util.ArrayList
import java.util.Arrays

class SwitchReminderWork(
    private val viewModel: HomeRemindersViewModel,
    private val model: TimeSetupModel,
    private val enable: Boolean,
    private val context: Context,
    private val slot: Int,
    private val onResult: (Boolean) -> Unit
) {

    @Suppress("unused")
    suspend operator fun invoke() {
        val calendarManager = CalendarManager
        val entity: DeviceEntity = PublicHolder.deviceListLiveData.items[PublicHolder.selectDeviceIndex]
        viewModel.deviceEntity = entity
        model.enable = enable
        val event = model.event

        val id: Int = calendarManager.checkCalendarAccount(context)
        val millis = System.currentTimeMillis()

        // Keeps the formatted current time up to its first "-" and appends the model's 24-hour
        // time, giving today's date at the reminder time; a parse failure or a null result throws.
        @Suppress("BlockingMethodInNonBlockingContext")
        val timeNow = viewModel.dateFormat.parse(viewModel.dateFormat.format(millis)
                .split("-")[0] + "-" + model.time24String)!!
        val timeStamp = timeNow.time

        // Event ids of the reminder slots are stored as a comma-separated list, "-1" for an empty slot
        val added = if (!enable) {
            val ids = SPRepository.eventIds
            // A missing list or a "-1" slot means nothing to delete and gives false; a slot past
            // the list's end throws.
            if (!ids.isNullOrEmpty() && ids.split(",")[slot] != "-1") {
                val id1 = ids.split(",")[slot].toLong()
                calendarManager.deleteCalendarEvent(context, id1, )
                    .also { Log.w(viewModel.tag, "switchReminder: eventId $id1 $it") }
            } else false
        } else {
            val title = context.getString(R.string.str_event_title_1)
            val description = context.getString(R.string.str_event_title_2)
            val taking = "$title \n$description"
            val id1 = calendarManager.addCalendarAccountEvent(context,
                taking, model.pillString.toString(), timeStamp, id,
                calendarManager.getDailyRule())
            event.id = id1
            try {
                val ids = SPRepository.eventIds
                if (!ids.isNullOrEmpty()) {
                    val list = ArrayList(ids.split(","))
                    list[slot] = id1.toString()
                    SPRepository.eventIds = list.joinToString(",")
                } else {
                    // With no stored list a six-entry list of -1 is made, so slot 2 and id 57
                    // store "-1,-1,57,-1,-1,-1".
                    val ids1 = LongArray(6)
                    Arrays.fill(ids1, -1L)
                    ids1[slot] = id1
                    SPRepository.eventIds = ids1.joinToString(",")
                }
            } catch (e: Exception) {
                Log.e(viewModel.tag, "switchReminder: " + e.message, e)
            }
            id1 > 0
        }

        viewModel.refreshNowBox(enable)
        viewModel.syncReminders(viewModel.deviceEntity)
        Log.i(viewModel.tag, "switchReminder: $added")
        onResult.invoke(added)
    }
}
