package app.activity.callbacks

import android.view.View
import app.bluetooth.BluetoothUtil
import com.talmevia.pillcalendar.homepage.activity.SelectBoxActivity
import com.talmevia.pillcalendar.publicplace.PublicHolder
import com.talmevia.pillcalendar.repository.SPRepository

class SelectBoxItemClick(
    private val activity: SelectBoxActivity
) : Function1<Int, Unit> {
    
    override operator fun invoke(p1: Int) {
        // Tapping the box already selected does nothing: no disconnect, no result, and the screen
        // stays open.
        if (activity.adapter.boxes[p1].boxId != PublicHolder.selectedBoxId) {
            BluetoothUtil.disconnect()
            activity.adapter.checkIcons.value!!.forEachIndexed { index, view ->
                view.visibility = if (index == p1) View.VISIBLE else View.GONE
            }
            // The id comes from the shared device list, not the adapter, so both must keep the
            // same index order.
            PublicHolder.selectedBoxId = PublicHolder.deviceListLiveData.devices[p1].boxId
            PublicHolder.selectDeviceIndex = p1
            val selectedMac = PublicHolder.deviceListLiveData.devices[PublicHolder.selectDeviceIndex].macAddress
            // A null or empty MAC skips connecting but is still saved as the last one selected.
            if (!selectedMac.isNullOrEmpty()) {
                BluetoothUtil.connect(selectedMac)
            }
            SPRepository.lastSelectedMac = selectedMac
            activity.setResult(30003)
            activity.finish()
        }
    }
}
