/*
 * Fetches devices with the stored token, maps each to a DeviceEntity, replaces the shared device
 * list with them and sets the view model's current device from the shared selected index.
 */
package app.viewmodel

import android.util.Log
import com.talmevia.pillcalendar.model.entry.DeviceEntity
import com.talmevia.pillcalendar.publicplace.PublicHolder
import com.talmevia.pillcalendar.repository.SPRepository
import app.net.HttpRepository
import com.talmevia.common.uikit.fetchDataWithToken

internal object LoadDeviceListCoroutine {
    suspend fun run(viewModel: HomeRemindersViewModel, onComplete: () -> Unit) {
        val data = HttpRepository.api.fetchDataWithToken().data
        val recorded = mutableListOf<DeviceEntity>()
        for (datum in data) recorded += DeviceEntity.formatFormDataBean(datum)
        PublicHolder.apply {
            deviceListLiveData.clear()
            deviceListLiveData.addAll(recorded)
            if (deviceListLiveData.items.isNotEmpty()) {
                // The shared index is used unchecked, so it must lie within the new list.
                viewModel.deviceEntity = deviceListLiveData.items[selectDeviceIndex]
                // Only with no stored MAC is this device saved as the last selection, so an
                // earlier choice survives reloads.
                if (SPRepository.lastSelectedMac.isNullOrEmpty()) {
                    SPRepository.lastSelectedBoxId = viewModel.deviceEntity!!.boxId
                    SPRepository.lastSelectedMac = viewModel.deviceEntity!!.macAddress
                }
            }
        }
        Log.i(viewModel.tag, " timeSetupModelListLiveData.clear(): ${recorded.joinToString(separator = "\n")}")
        onComplete.invoke()
    }
}
