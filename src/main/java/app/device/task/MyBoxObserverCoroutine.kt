/*
 * Reacts to a connection update by copying the latest connect result onto the matching list
 * entries, then redraws the device list.
 */
package app.device.task

import android.util.Log
import app.bluetooth.BluetoothUtil
import com.talmevia.pillcalendar.personpage.activity.MyBoxActivity
import com.talmevia.pillcalendar.publicplace.PublicHolder

/**
 * Updates the connection state of the listed devices and refreshes the adapter.
 */
fun MyBoxActivity.updateDeviceConnection(integer: Int) {
    Log.i("TAG", "observerLiveData: $integer")
    // Entries change only when the received value is greater than the stored selected index;
    // otherwise only the redraw below runs.
    if (integer > PublicHolder.selectDeviceIndex) {
        PublicHolder.deviceListLiveData.items.forEach {
            if (it.macAddress == BluetoothUtil.connectResultLiveData.value?.first) {
                it.isConnected =
                    BluetoothUtil.connectResultLiveData.value?.second == true
            }
        }
    }
    deviceAdapter.notifyDataSetChanged()
}
