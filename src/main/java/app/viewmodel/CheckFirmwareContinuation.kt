package app.viewmodel

import app.bluetooth.BluetoothUtil
import app.net.HttpRepository
import com.talmevia.pillcalendar.repository.SPRepository

/**
 * Checks the server for a newer firmware and publishes its download url
 * (empty when none applies) and whether the update is forced.
 */
suspend fun CheckFirmwareContinuation(
    viewModel: StateViewModel
) {
    val version = BluetoothUtil.statusLiveData.value ?: ""
    // Without a known version no server request is made and an empty url is passed.
    if (version.isEmpty()) {
        viewModel.updateStatus.postValue("")
    } else {
        val acc = BluetoothUtil.connectResultLiveData.value?.first ?: ""
        val device = HttpRepository.api.getLatestFirmware(acc, version, "daviky", "aimo-daviky-server", "Bearer ${SPRepository.token}")
        viewModel.updateStatus.postValue(
            if (device.data.status == 1 && isNewerVersion(device.data.version, version) && !device.data.url.isNullOrEmpty()) {
                device.data.url
            } else ""
        )
        // Only set when a version is known; the empty-version path leaves it untouched.
        viewModel.progressVisible.postValue(device.data.forceUpdate == 1)
    }
}

/**
 * Versions compare by their numbers, part by part: "1.0.10" is newer than "1.0.9".
 */
fun isNewerVersion(version: String?, than: String): Boolean {
    val a = version.orEmpty().split('.').map { it.trim().toIntOrNull() ?: 0 }
    val b = than.split('.').map { it.trim().toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(a.size, b.size)) {
        val diff = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
        if (diff != 0) return diff > 0
    }
    return false
}
