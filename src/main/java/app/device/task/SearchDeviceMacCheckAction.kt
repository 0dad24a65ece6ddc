/*
 * Handles a found device MAC. It shows the loading dialog, stops searching and connects when
 * Bluetooth is on. A MAC already in the device list also shows the error_6008 message and finishes
 * the activity.
 */
package app.device.task

import app.bluetooth.BluetoothUtil
import com.talmevia.common.uikit.R
import com.talmevia.common.uikit.showToast
import com.talmevia.pillcalendar.personpage.activity.SearchDeviceActivity
import com.talmevia.pillcalendar.publicplace.PublicHolder

class SearchDeviceMacCheckAction(private val activity: SearchDeviceActivity) : (String) -> Unit {
    override fun invoke(mac: String) {
        activity.loadingDialog.show()
        // Compares the exact MAC string against every listed box.
        if (PublicHolder.deviceListLiveData.items.any { it.macAddress == mac }) {
            activity.getString(R.string.error_6008).showToast()
            BluetoothUtil.stopSearch()
            if (BluetoothUtil.isBluetoothEnabled()) {
                BluetoothUtil.connect(mac)
            }
            activity.finish()
            return
        }
        BluetoothUtil.stopSearch()
        if (BluetoothUtil.isBluetoothEnabled()) {
            BluetoothUtil.connect(mac)
        }
    }
}
