/*
 * Waits 100 ms, then starts a Bluetooth device scan and the rotation animation when Bluetooth is
 * on, or asks the user to turn it on.
 */
package app.device.task

import app.bluetooth.BluetoothUtil
import com.talmevia.common.uikit.R
import com.talmevia.common.uikit.showToastResource
import com.talmevia.pillcalendar.personpage.activity.SearchDeviceActivity
import kotlinx.coroutines.delay

/**
 * Start the device search after a short delay (from SearchDeviceActivity.startSearch).
 */
suspend fun SearchDeviceActivity.startSearchCoroutine() {
    delay(100)
    if (BluetoothUtil.isBluetoothEnabled()) {
        deviceViewModel.run {
            if (BluetoothUtil.isBluetoothEnabled()) {
                BluetoothUtil.startSearch()
            }
        }
        // The animation starts whenever the outer check passed, even if the inner check skipped
        // the scan.
        rotationAnimator.start()
    } else {
        R.string.please_turn_on_bluetooth.showToastResource()
    }
}
