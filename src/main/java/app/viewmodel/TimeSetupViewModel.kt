/*
 * Backs the reminder time setup for the selected pill box, holding time formatters, a Gson
 * instance and display texts over the time-setup list shared through PublicHolder. Saving first
 * records the selected box's id and name as PublicHolder.uploadBean, then passes the shared list
 * to the inherited syncReminders.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.talmevia.common.uikit.applicationContext
import com.talmevia.pillcalendar.R
import com.talmevia.commonkit.util.ListLiveData
import com.talmevia.pillcalendar.model.PillBoxDataModel
import com.talmevia.pillcalendar.model.TimeSetupModel
import com.talmevia.pillcalendar.publicplace.PublicHolder
import com.talmevia.pillcalendar.repository.SPRepository
import java.text.SimpleDateFormat
import java.util.Locale

class TimeSetupViewModel : SetRemindersViewModel() {
    /**
     * Gives 12-hour hours without a marker: 14:05 formats as 02:05, so pair it with amPmFormat,
     * which gives PM.
     */
    val shortTimeFormat by lazy {
        SimpleDateFormat("hh:mm", Locale.ENGLISH)
    }
    val twentyFourHourFormat by lazy {
        SimpleDateFormat("HH:mm", Locale.ENGLISH)
    }

    val amPmFormat by lazy {
        SimpleDateFormat("aa", Locale.ENGLISH)
    }

    val dateTimeFormat by lazy {
        SimpleDateFormat("yyyy MM dd-HH:mm", Locale.ENGLISH)
    }

    /**
     * With HTML escaping off, characters such as < or = stay literal in the JSON output.
     */
    val gson by lazy {
        GsonBuilder().disableHtmlEscaping().create()
    }

    @JvmField
    var pageIndex = 0

    /** The name a new pill starts with. */
    @JvmField
    val pillDefaultName = MutableLiveData(applicationContext.getString(R.string.pill_default_name))

    /**
     * Read once on first use; if PublicHolder later swaps in another list, this view model keeps
     * the first.
     */
    private val timeSetupListLiveData by lazy {
        PublicHolder.timeSetupModelListLiveData
    }

    val titleText: String by lazy {
        applicationContext.getString(R.string.task_detail)
    }

    val username: String by lazy {
        SPRepository.username
    }

    fun getTimeSetupModels(): MutableList<TimeSetupModel> {
        return getTimeSetupModelListLiveData().items
    }

    fun getTimeSetupModelListLiveData(): ListLiveData<TimeSetupModel> {
        return timeSetupListLiveData
    }

    /**
     * Saves the reminders of the selected box as the other reminder screens do: box alarms,
     * calendar events, then the backend. onError may run off the main thread.
     */
    fun saveReminders(context: Context, onFinished: () -> Unit, onError: () -> Unit) {
        val box = PublicHolder.deviceListLiveData.items[PublicHolder.selectDeviceIndex]
        PublicHolder.uploadBean = PillBoxDataModel.DataBean(box.boxId.toString(), box.name)
        syncReminders(context, getTimeSetupModels(), onFinished, onError)
    }
}
