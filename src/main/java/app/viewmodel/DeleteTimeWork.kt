/*
 * Deletes the calendar event behind one time-setup entry, picked when the work is created.
 */
package app.viewmodel

import android.content.Context
import app.calendar.CalendarManager
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteTimeWork(private val context: Context, viewModel: TimeSetupViewModel, index: Int) {
    /**
     * Read at construction, so the id is fixed before invoke runs, and an index out of range
     * throws here rather than during the delete.
     */
    private val eventId = viewModel.getTimeSetupModels()[index].event.id


    @Suppress("unused")
    suspend operator fun invoke() {
        // Runs on the IO dispatcher. Any failure is logged and not
        // rethrown.
        withContext(Dispatchers.IO) {
            try {
                val calendarManager = CalendarManager
                calendarManager.deleteCalendarEvent(context, eventId)
            } catch (e: Exception) {
                Log.e("TAG", "deleteTime: ${e.message}", e)
            }
        }
    }
}
