package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The firmware update screen's state.
 */
class StateViewModel : ViewModel() {
    val updateFinished by lazy { MutableLiveData<Boolean>() }
    /**
     * The download url of a newer firmware; empty when none applies.
     */
    @JvmField
    val firmwareUrl = lazy { MutableLiveData<String>() }
    val updateStatus by firmwareUrl
    /**
     * The first two start empty; these start holding false and true. progressVisible holds
     * whether the update is forced; updating turns false when the check fails.
     */
    val progressVisible by lazy { MutableLiveData<Boolean>(false) }
    val updating by lazy { MutableLiveData<Boolean>(true) }

    fun fetch() {
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> LoadingStopHandler(this)(e) }) {
            CheckFirmwareContinuation(this@StateViewModel)
        }
    }

    /**
     * Sends the downloaded file in the folder path to the box; a failure ends the screen.
     */
    fun upgradeFirmware(path: String, name: String) {
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, e -> LoadingErrorHandler(this)(e) }) {
            updateFirmwareCoroutine(path, name)
        }
    }
}
