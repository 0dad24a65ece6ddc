/*
 * Failure action during device search: hides the loading dialog, shows the default error toast,
 * cancels the location job if there is one and disconnects Bluetooth.
 */
package app.device.task

import app.bluetooth.BluetoothUtil
import com.talmevia.common.uikit.R
import com.talmevia.common.uikit.showToastResource
import com.talmevia.pillcalendar.personpage.activity.SearchDeviceActivity

class SearchDeviceDismissAction(private val activity: SearchDeviceActivity) : () -> Unit {
    override fun invoke() {
        activity.loadingDialog.dismiss()
        showToastResource(R.string.error_default)
        activity.locationJob?.cancel()
        BluetoothUtil.disconnect()
    }
}
