/*
 * Backs the device list screen. getDeviceList refills PublicHolder.deviceListLiveData from the
 * backend on IO and reports back on Main, while sendAlarm runs SendDataTask for this view model on
 * IO. Failures in either reach onError as a message, or as an empty string when there is none.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.net.HttpRepository
import com.talmevia.common.uikit.createExceptionHandler
import com.talmevia.common.uikit.fetchDataWithToken
import com.talmevia.pillcalendar.model.entry.DeviceEntity
import com.talmevia.pillcalendar.publicplace.PublicHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeviceListViewModel : ViewModel() {

    fun getDeviceList(
        onFinished: () -> Unit,
        onError: (error: String) -> Unit
    ) {
        viewModelScope.launch(
            createExceptionHandler { error -> onError.invoke(error.message ?: "") }
        ) {
            withContext(Dispatchers.IO) {
                // Clearing first means the shared list holds only the latest fetch; if the fetch
                // throws, the list stays empty.
                PublicHolder.deviceListLiveData.clear()
                val data = HttpRepository.api.fetchDataWithToken().data
                val deviceList = data.map { DeviceEntity.formatFormDataBean(dataBean = it) }
                // addAll posts the new size because this block runs on IO, where setValue would throw.
                PublicHolder.deviceListLiveData.addAll(deviceList)
                delay(500L)
                // onFinished runs on Main so callers can touch views, after a half-second pause.
                withContext(Dispatchers.Main) {
                    onFinished.invoke()
                }
            }
        }
    }

    var device: DeviceEntity? = null

    /** Sends the reminders of the chosen box to the connected box. */
    fun sendAlarm(onFinished: () -> Unit, onError: (String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO + createExceptionHandler { onError(it.message ?: "") }) {
            SendDataTask(this@DeviceListViewModel, onFinished, onError)()
        }
    }
}
