/*
 * Closes the pill-box edit screen after clearing BluetoothUtil's autoConnect flag and
 * disconnecting Bluetooth.
 */
package app.device.task

import app.bluetooth.BluetoothUtil
import com.talmevia.pillcalendar.personpage.activity.PillBoxEditActivity

internal class PillBoxEditLoadCoroutine(private val activity: PillBoxEditActivity) {

    suspend operator fun invoke() {

        activity.apply {
            BluetoothUtil.autoConnect = false
            BluetoothUtil.disconnect()
            finish()
        }
    }
}
