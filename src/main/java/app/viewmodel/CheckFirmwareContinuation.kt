package app.viewmodel

import app.bluetooth.BluetoothUtil
import app.net.HttpRepository
import com.talmevia.pillcalendar.repository.SPRepository

/**
 * Checks the server for a newer firmware and publishes its download url
 * (empty when none applies) and whether the update is forced.
 */
suspend fun CheckFirmwareContinuation(
    viewModel: FirmwareUpdateViewModel
) {
    val version = BluetoothUtil.statusLiveData.d() ?: ""
    // Without a known version no server request is made and an empty url is passed.
    if (version.isEmpty()) {
        viewModel.dataLiveData.k("")
    } else {
        val acc = BluetoothUtil.connectResultLiveData.d()?.second ?: ""
        val device = HttpRepository.api.getLatestFirmware(acc, version, "daviky", "aimo-daviky-server", "Bearer ${SPRepository.token}")
        viewModel.dataLiveData.k(
            if (device.data.status == 1 && device.data.version > version && !device.data.url.isNullOrEmpty()) {
                device.data.url
            } else ""
        )
        // Only set when a version is known; the empty-version path leaves it untouched.
        viewModel.falseLiveData.k(device.data.forceUpdate == 1)
    }
}
