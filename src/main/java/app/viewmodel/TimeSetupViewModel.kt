package app.viewmodel

import androidx.lifecycle.ViewModel
import com.google.gson.GsonBuilder
import com.talmevia.common.uikit.R
import com.talmevia.commonkit.util.ListLiveData
import com.talmevia.pillcalendar.model.TimeSetupModel
import com.talmevia.pillcalendar.publicplace.PublicHolder
import com.talmevia.pillcalendar.repository.SPRepository
import java.text.SimpleDateFormat
import java.util.Locale

class TimeSetupViewModel : ViewModel() {
    /**
     * "hh" gives 12-hour values, so the AM/PM part comes separately from amPmFormat.
     * Locale.ENGLISH keeps the text the same on any device locale.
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

    val gson by lazy {
        GsonBuilder().disableHtmlEscaping().create()
    }

    var pageIndex = 0

    /**
     * The list lives in PublicHolder, so every screen reading it sees the same entries.
     */
    private val timeSetupListLiveData by lazy {
        PublicHolder.timeSetupModelListLiveData
    }

    val titleText: String by lazy {
        R.layout.applicationContext.getString(com.talmevia.pillcalendar.R.string.task_detail)
    }

    val username: String by lazy {
        SPRepository.username
    }

    fun getTimeSetupModels(): List<TimeSetupModel> {
        return getTimeSetupModelListLiveData().currentList
    }

    fun getTimeSetupModelListLiveData(): ListLiveData<TimeSetupModel> {
        return timeSetupListLiveData
    }
}
