/*
 * Holds process-wide state shared across screens, including the selected device index, box id,
 * list and flag LiveData, and an activity deque. The current box manager lives in a private
 * MutableLiveData. Readers see it through a read-only LiveData or a snapshot getter.
 */
package com.talmevia.pillcalendar.publicplace

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.box.A1281Manager
import app.box.BoxManager
import com.talmevia.commonkit.util.ListLiveData
import com.talmevia.pillcalendar.model.PillBoxDataModel
import com.talmevia.pillcalendar.model.TimeSetupModel
import com.talmevia.pillcalendar.model.entry.DeviceEntity

object PublicHolder {

    var selectDeviceIndex = 0

    var uploadBean: PillBoxDataModel.DataBean? = null

    var selectedBoxId = -1L

    var need2ClearConnectedConfig = true

    val timeSetupModelListLiveData: ListLiveData<TimeSetupModel> by lazy {
        ListLiveData(ArrayList())
    }
    val deviceListLiveData: ListLiveData<DeviceEntity> by lazy {
        ListLiveData(ArrayList())
    }
    val normalBoxInfo: MutableLiveData<Pair<String, String>> by lazy {
        MutableLiveData()
    }

    val ACTIVITIES: ArrayDeque<Activity> by lazy {
        ArrayDeque()
    }
    val refreshDeviceListLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }
    val showMall: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }

    private val mutableBoxManagerLiveData: MutableLiveData<BoxManager?> by lazy {
        MutableLiveData()
    }

    val boxManagerLiveData: LiveData<BoxManager?>
        get() = mutableBoxManagerLiveData

    /**
     * This is null until setNowBoxManager runs, and null again after clearNowBoxManager.
     */
    val nowBoxManager: BoxManager?
        get() = mutableBoxManagerLiveData.value

    fun clearNowBoxManager() {
        mutableBoxManagerLiveData.value = null
    }

    /**
     * Each call builds a new A1281Manager from the address and notifies observers. Assigning value
     * means this, like clearNowBoxManager, must run on the main thread.
     */
    fun setNowBoxManager(bluetoothName: String, address: String) {
        mutableBoxManagerLiveData.value = A1281Manager(address)
    }
}
