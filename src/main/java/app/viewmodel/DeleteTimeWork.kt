package app.viewmodel

import android.content.Context
import app.calendar.CalendarManager
import app.util.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Deletes the calendar event of the reminder at index in viewModel.timeSetupModels.
 */
class DeleteTimeWork(private val context: Context, private val viewModel: AddRemindersViewModel, private val index: Int) {

    @Suppress("unused")
    suspend operator fun invoke() {
        // Runs on the IO dispatcher. Any failure, including a bad index, is logged and not
        // rethrown.
        withContext(Dispatchers.IO) {
            try {
                val calendarManager = CalendarManager
                calendarManager.deleteCalendarEvent(context,
                        viewModel.timeSetupModels[index].event.id)
            } catch (e: Exception) {
                LogUtil.logError(e, "deleteTime: ", "TAG", e)
            }
        }
    }
}
