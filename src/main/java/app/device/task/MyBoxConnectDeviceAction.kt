/*
 * Handles a device pick on the MyBox screen, taking the device and its list position. It shows the
 * loading dialog, disconnects first when location permission is held, stores the device on the
 * view model and its index in PublicHolder, then connects by MAC address.
 */
package app.device.task

import android.util.Log
import app.bluetooth.BluetoothUtil
import com.talmevia.common.uikit.R
import com.talmevia.common.uikit.hasLocationPermission
import com.talmevia.common.uikit.showToast
import com.talmevia.pillcalendar.model.entry.DeviceEntity
import com.talmevia.pillcalendar.personpage.activity.MyBoxActivity
import com.talmevia.pillcalendar.publicplace.PublicHolder

/**
 * Connects the selected device for MyBoxActivity.
 */
class MyBoxConnectDeviceAction : (DeviceEntity, Int) -> Unit {
    private val activity: MyBoxActivity
    
    constructor(activity: MyBoxActivity) {
        this.activity = activity
    }

    override fun invoke(device: DeviceEntity, index: Int) {
        try {
            activity.loadingDialog.show()
            if (activity.applicationContext.hasLocationPermission()) {
                BluetoothUtil.disconnect()
            }
            activity.viewModel.device = device
            PublicHolder.selectDeviceIndex = index
            BluetoothUtil.connect(device.macAddress)
        } catch (e: Exception) {
            Log.e("TAG", "connectDevice: ${e.message}", e)
            // Only a thrown exception closes the dialog here; on success it is still showing when
            // this call returns.
            activity.loadingDialog.dismiss()
            activity.getString(R.string.error).showToast()
        }
    }
}
