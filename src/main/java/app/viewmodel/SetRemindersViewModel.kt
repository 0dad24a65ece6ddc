/*
 * Runs the reminder setup screen's background work on viewModelScope. syncReminders schedules
 * alarms, writes one repeating calendar event per time slot and saves the event ids, then hands
 * off to putTimeToTake, which sends the slots to the server and calls onFinished on the main
 * thread. uploadImg uploads a photo independently, and each launch reduces any failure to onError.
 */
package app.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calendar.CalendarManager
import app.net.HttpRepository
import com.talmevia.common.uikit.R
import com.talmevia.common.uikit.exceptionHandler
import com.talmevia.common.uikit.runOnMainThread
import com.talmevia.pillcalendar.model.TimeSetupModel
import com.talmevia.pillcalendar.publicplace.PublicHolder
import com.talmevia.pillcalendar.repository.SPRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Locale

open class SetRemindersViewModel : ViewModel() {

    /** The pill whose photo or count is being edited. */
    var selectedPill: TimeSetupModel.PillInfo? = null

    /**
     * Read from SPRepository on first access, then cached for this ViewModel's lifetime.
     */
    private val username by lazy(UsernameSupplier)
    /**
     * One formatter, created on first use and reused by every syncReminders call.
     */
    private val _dayFormat by lazy(DateFormatSupplier)

    fun syncReminders(
            context: Context,
            timeSetupModelList: List<TimeSetupModel>,
            onFinished: () -> Unit,
            onError: () -> Unit
    ) {
        // Runs entirely on IO, and an uncaught throwable from the alarm or calendar calls ends in
        // onError via SyncErrorHandler.
        viewModelScope.launch(exceptionHandler(SyncErrorHandler(onError)) + Dispatchers.IO) {
            // Skipped when no nowBoxManager is set.
            PublicHolder.nowBoxManager?.setupAlarm(timeSetupModelList)

            val calendarId = CalendarManager.checkCalendarAccount(context)
            val currentTimeMillis = System.currentTimeMillis()
            // Formatting now gives "yyyy MM dd-HH:mm", so [0] keeps today's "yyyy MM dd" part.
            val month = _dayFormat.format(currentTimeMillis).split("-")[0]
            // -1 marks a reminder slot without a calendar event
            val tempEventIds = LongArray(6) { -1 }
            CalendarManager.queryCalendarAccountEvent(context)
            timeSetupModelList.forEachIndexed { index, it ->
                try {
                    // Rebuilds today at the slot's time, e.g. "08:30" parses to today at 08:30,
                    // and a failure skips only this slot.
                    val add = _dayFormat.parse("$month-${it.time24String}")!!.time
                    val nowBoxEventId = CalendarManager.addCalendarAccountEvent(context,
                            "${context.getString(R.string.time_to)} \n${context.getString(R.string.text_now_box)}",
                            it.pillString,
                            add,
                            calendarId,
                            CalendarManager.getDailyRule()
                    )
                    // Slots follow list order, and only six exist, so an index past five throws
                    // into the catch and is logged.
                    tempEventIds[index] = nowBoxEventId
                } catch (ex: Exception) {
                    Log.e("SetRemindersLimited", "syncReminders: ${ex.message}", ex)
                }
            }
            // Stored as text like "12,-1,-1,-1,-1,-1", with -1 where no event was created.
            SPRepository.eventIds = tempEventIds.joinToString(",")

            // Uses id 0 without an uploadBean, and it runs as a separate coroutine, so its
            // failures reach onError through FinishErrorHandler.
            putTimeToTake((PublicHolder.uploadBean?.id?.toLong() ?: 0L), timeSetupModelList, onFinished, onError)
        }
    }

    fun putTimeToTake(
            id: Long,
            timeSetupModelList: List<TimeSetupModel>,
            onFinished: () -> Unit,
            onError: () -> Unit
    ) {
        viewModelScope.launch(exceptionHandler(FinishErrorHandler(onError)) + Dispatchers.IO) {
            HttpRepository.putTimeToTake(id, timeSetupModelList)
            withContext(Dispatchers.Main) {
                onFinished()
            }
        }
    }

    private class SyncErrorHandler(private val onError: () -> Unit) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            onError()
        }
    }

    fun uploadImg(imgPath: String?, onFinished: (String) -> Unit, onError: () -> Unit) {
        viewModelScope.launch(exceptionHandler(UploadErrorHandler(onError))) {
            withContext(Dispatchers.IO) {
                // A null path throws here, and a non-zero code throws with the server message, and
                // both reach onError via UploadErrorHandler.
                val uploadImage = HttpRepository.uploadImage(imgPath!!)
                check(uploadImage.code == 0) { uploadImage.message }
                runOnMainThread {
                    onFinished(uploadImage.data)
                }
            }
        }
    }

    private class UploadErrorHandler(private val onError: () -> Unit) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) = onError()
    }

    private object UsernameSupplier : () -> String? {
        override fun invoke() = SPRepository.username
    }

    private object DateFormatSupplier : () -> SimpleDateFormat {
        override fun invoke() = SimpleDateFormat("yyyy MM dd-HH:mm", Locale.ENGLISH)
    }
}
