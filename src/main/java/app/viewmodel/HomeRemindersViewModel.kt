/*
 * Keeps a reminder screen's state on top of the shared PublicHolder lists, and loads, sends and
 * schedules reminders for the selected box. getTimeReminderList fetches the record of the box at
 * PublicHolder.selectDeviceIndex on the IO dispatcher. It turns the record's repeat setting into a
 * label and replaces the shared TimeSetupModel list with the server reminders, each paired by
 * position with a parsed event. It then starts a calendar reset and calls onFinished on the main
 * thread. syncReminders goes the other way: it posts the shared list along with repeat settings
 * held in AddRemindersActivity's companion fields, which getTimeReminderList writes.
 */
package app.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calendar.CalendarManager
import app.calendar.RepeatLabels
import app.net.HttpRepository
import com.talmevia.common.uikit.createExceptionHandler
import com.talmevia.common.uikit.fetchByIdWithToken
import com.talmevia.common.uikit.runOnMainThread
import com.talmevia.common.uikit.syncReminder
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.talmevia.commonkit.util.ListLiveData
import com.talmevia.pillcalendar.homepage.activity.AddRemindersActivity
import com.talmevia.pillcalendar.model.EventListData
import com.talmevia.pillcalendar.model.TimeSetupModel
import com.talmevia.pillcalendar.model.entry.DeviceEntity
import com.talmevia.pillcalendar.model.postbody.SyncReminderPostBody
import com.talmevia.pillcalendar.publicplace.PublicHolder
import com.talmevia.pillcalendar.repository.SPRepository
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeRemindersViewModel : ViewModel() {

    /**
     * lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var deviceEntity: DeviceEntity

    val tag = "HomeRemindersViewModel"
    /**
     * HTML escaping is off; here it only parses the repeat content into EventListData.
     */
    private val gson: Gson by lazy { GsonBuilder().disableHtmlEscaping().create() }
    /**
     * Points at the shared PublicHolder list, so every change made here is seen by every other
     * reader of that list.
     */
    val timeSetupModelListLiveData: ListLiveData<TimeSetupModel> by lazy { PublicHolder.timeSetupModelListLiveData }

    private val isLoading by lazy {
        MutableLiveData<Boolean>(true)
    }

    private val username by lazy {
        SPRepository.username
    }

    private val usernameFallback by lazy {
        SPRepository.username
    }

    /**
     * The pattern gives a four-digit year, month and day, a dash, then 24-hour time, formatted
     * with the English locale.
     */
    val dateFormat by lazy {
        SimpleDateFormat("yyyy MM dd-HH:mm", Locale.ENGLISH)
    }

    /** True while the selected box has no reminders. */
    @JvmField
    val emptyLiveData: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData(false) }

    /** Loads the user's boxes into PublicHolder.deviceListLiveData, then calls onComplete. */
    fun loadDeviceList(onComplete: () -> Unit) {
        // The launch runs under createExceptionHandler, and LoadDeviceListCoroutine does the
        // actual work with this view model.
        viewModelScope.launch(createExceptionHandler()) {
            LoadDeviceListCoroutine.run(this@HomeRemindersViewModel, onComplete)
        }
    }

    fun getTimeSetupModels(): List<TimeSetupModel> {
        return timeSetupModelListLiveData.items
    }

    /**
     * Calls only queryCalendarAccountEvent. Any Exception is logged and swallowed, so the caller's
     * coroutine carries on.
     */
    suspend fun deleteEvent(context: Context) {
        try {


            CalendarManager.queryCalendarAccountEvent(context)


        } catch (e: Exception) {
            Log.e(tag, "deleteEvent: ${e.message}", e)
        }

    }

    suspend fun refreshNowBox(isFAB: Boolean) {
        try {
            // With no nowBoxManager, it returns at once and schedules no alarms.
            val nowBoxManager = PublicHolder.nowBoxManager ?: return
            val timeSetupModelListLiveData = PublicHolder.timeSetupModelListLiveData.items
            nowBoxManager.setupAlarm(timeSetupModelListLiveData)
        } catch (e: Exception) {
            viewModelScope.launch(Dispatchers.Main) {

            }
        }


    }

    suspend fun syncReminders(device: DeviceEntity) {
        try {
            // If repeatWordLiveData holds no value, the !! throws, and the catch below logs it.
            val repeatWord = AddRemindersActivity.repeatWordLiveData.value!!


            // requestCount, refreshCount and imagePaths carry the repeatType, weekType and
            // valueArray that getTimeReminderList last stored.
            val repeat = SyncReminderPostBody.RepeatBean(
                device.boxId,
                AddRemindersActivity.requestCount,
                repeatWord,
                AddRemindersActivity.imagePaths,
                AddRemindersActivity.refreshCount
            )

            // Each shared reminder is converted using this box's id, so an empty list posts no
            // reminders.
            val syncReminderPostBody = SyncReminderPostBody(
                device.boxId,
                getTimeSetupModels().map {
                    it.toRemindersBean(device.boxId)
                },
                repeat
            )
            val response =
                HttpRepository.api.syncReminder(syncReminderPostBody)


        } catch (e: Exception) {
            Log.e("tag", "syncReminders: ${e.message}", e)
        }


    }

    /**
     * Returns true only when the selected box id is found and its index differs from the stored
     * one. Example: box ids [7, 9, 9], selectedBoxId 9 and selectDeviceIndex 0 set the index to 1
     * and return true; a second call returns false. A value of -1 or an id that is not found
     * returns false and leaves the index unchanged.
     */
    fun updateSelectedDeviceIndex(): Boolean {
        var isModified = false
        val selectedBoxId = PublicHolder.selectedBoxId
        if (selectedBoxId == -1L) return false
        PublicHolder.deviceListLiveData.items.forEachIndexed { i, devicee ->
            // Only the first device with the selected box id counts
            if (devicee.boxId == selectedBoxId) {
                if (PublicHolder.selectDeviceIndex != i) {
                    PublicHolder.selectDeviceIndex = i
                    isModified = true
                }
                return isModified
            }
        }
        return false
    }

    fun getTimeReminderList(
        context: Context,
        onFinished: () -> Unit,
        onError: () -> Unit,
    ) {
        // Any throwable in the launch below calls onError, including an empty device list or a
        // stale index when the box is looked up.
        val ex = CoroutineExceptionHandler { _, throwable ->
            onError.invoke()
        }


        viewModelScope.launch(ex + Dispatchers.IO) {
            delay(500)

            HttpRepository.api.fetchByIdWithToken(
                PublicHolder.deviceListLiveData.items[PublicHolder.selectDeviceIndex].boxId
            ).apply {
                // A non-zero code ends the load with neither onFinished nor onError called, and
                // the shared list stays as it was.
                if (code != 0) return@launch
                val eventList = try {
                    // Malformed content yields null, and the reminders still load with default
                    // events.
                    gson.fromJson(data.repeat.content, EventListData::class.java)
                } catch (e: Exception) {
                    Log.e(tag, "getTimeReminderList: ${e.message}", e)
                    null
                }

                Log.i(tag, "getTimeReminderList: ${data.repeat}")

                val repeatModel = data.repeat

                // Types 0 to 2 map to fixed labels. Any other type maps each valueArray entry to a
                // weekday name: "0" to "5" pick that index, and any other string picks index 6.
                // Example: ["1","3","x"] gives names 1, 3 and 6 joined by commas.
                val repeatEvent: String =
                    when (repeatModel.repeatType) {
                        0 -> {
                            "Every day"
                        }
                        1 -> {
                            "Weekdays"
                        }
                        2 -> {
                            "Weekends"
                        }
                        else -> {
                            repeatModel.valueArray.map {
                                when (it) {
                                    "0" -> RepeatLabels.weekDayNames[0]
                                    "1" -> RepeatLabels.weekDayNames[1]
                                    "2" -> RepeatLabels.weekDayNames[2]
                                    "3" -> RepeatLabels.weekDayNames[3]
                                    "4" -> RepeatLabels.weekDayNames[4]
                                    "5" -> RepeatLabels.weekDayNames[5]
                                    else -> RepeatLabels.weekDayNames[6]
                                }
                            }.joinToString(",")
                        }
                    }

                // Clearing first makes the server list replace the shared list instead of adding
                // to it. Loads overlap (the box list and the box link each start one), so one list
                // replaces it at a time.
                synchronized(timeSetupModelListLiveData) {
                timeSetupModelListLiveData.clear()

                timeSetupModelListLiveData.addAll(
                    data.reminders.mapIndexed { i, reminder ->
                        val event = try {
                            // A null eventList, or a list shorter than the reminders, throws here
                            // and falls back to a default Event. With 3 reminders and 2 events,
                            // the third reminder gets TimeSetupModel.Event().
                            eventList!!.list[i]
                        } catch (e: Exception) {
                            null
                        } ?: TimeSetupModel.Event()

                        TimeSetupModel.formatFromRemindersBean(
                            reminder,
                            repeatEvent,
                            event
                        )
                    }
                )
                }

                delay(300)

                // Re-reads the box at the current selectDeviceIndex after the pauses.
                val device = PublicHolder.deviceListLiveData.items[PublicHolder.selectDeviceIndex]
                val selectBoxId = device.boxId
                val deviceName = device.name

                // Launched straight in viewModelScope rather than under ex, so its failures never
                // reach onError, and onFinished does not wait for it.
                viewModelScope.launch(Dispatchers.IO) {
                    ResetCalendarEventCoroutine.run(
                        context,
                        selectBoxId,
                        this@HomeRemindersViewModel
                    )
                }

                runOnMainThread {
                    onFinished()
                }

                // Keep the add-reminder screen's repeat settings in step with the loaded data
                data?.let {
                    // imagePaths is cleared before filling, so it holds only this load's
                    // valueArray.
                    AddRemindersActivity.requestCount = it.repeat.repeatType
                    AddRemindersActivity.refreshCount = it.repeat.weekType
                    AddRemindersActivity.imagePaths.clear()
                    AddRemindersActivity.imagePaths.addAll(it.repeat.valueArray)
                    // postValue delivers later on the main thread, so reading value straight
                    // afterwards may still return the old word.
                    AddRemindersActivity.repeatWordLiveData.postValue("")
                }
            }
        }
    }
}
