/*
 * Switches the active pill box when a different row is tapped: it drops the current Bluetooth
 * link, records the new box id and index, connects to that box's MAC when it has one, saves the
 * MAC and closes with result 30003.
 */
package app.activity.callbacks

import app.bluetooth.BluetoothUtil
import com.talmevia.pillcalendar.homepage.activity.SelectBoxActivity
import com.talmevia.pillcalendar.publicplace.PublicHolder
import com.talmevia.pillcalendar.repository.SPRepository

class SelectBoxItemClick(
    private val activity: SelectBoxActivity
) : Function1<Int, Unit> {
    
    override operator fun invoke(p1: Int) {
        // Tapping the box that is already selected does nothing, so the screen stays open.
        if (activity.adapter.devices[p1].boxId != PublicHolder.selectedBoxId) {
            BluetoothUtil.disconnect()
            PublicHolder.selectedBoxId = PublicHolder.deviceListLiveData.items[p1].boxId
            // The rows show the check mark by selectedBoxId.
            activity.adapter.notifyDataSetChanged()
            PublicHolder.selectDeviceIndex = p1
            val selectedMac = PublicHolder.deviceListLiveData.items[PublicHolder.selectDeviceIndex].macAddress
            if (!selectedMac.isNullOrEmpty()) {
                BluetoothUtil.connect(selectedMac)
            }
            // The MAC is saved even when it is null or empty, although no connection is tried
            // then.
            SPRepository.lastSelectedMac = selectedMac
            activity.setResult(30003)
            activity.finish()
        }
    }
}
