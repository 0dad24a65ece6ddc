/*
 * Diffs a snapshot of BluetoothUtil.devices against viewModel.deviceList with DiffUtil and hands
 * the new list and diff result to the callback on the main thread. After a 20 ms pause it removes
 * the head of viewModel.taskQueue and calls nextTask, so queued tasks run one after another.
 */
package app.viewmodel

import androidx.recyclerview.widget.DiffUtil
import app.bluetooth.DeviceInfo
import app.bluetooth.BluetoothUtil
import com.talmevia.common.uikit.runOnMainThread
import com.talmevia.pillcalendar.publicplace.PublicHolder
import app.device.adapter.DeviceDiffCallback as DiffCallback
import kotlinx.coroutines.delay
import java.util.ArrayList

class CollectDevicesWork(
    private val viewModel: TaskQueueViewModel,
    private val callback: (devices: List<DeviceInfo>, result: DiffUtil.DiffResult) -> Unit
) {

    @Suppress("unused")
    suspend operator fun invoke() {
        val values = BluetoothUtil.devices.values
        val newDevice = if (PublicHolder.deviceListLiveData.items.isEmpty()) {
            ArrayList(values)
        } else {
            ArrayList(values)
        }

        val callback = DeviceDiffCallback(newDevice, viewModel.deviceList)

        val result = DiffUtil.calculateDiff(callback)

        runOnMainThread {
            this@CollectDevicesWork.callback.invoke(newDevice, result)
        }
        delay(20)
        viewModel.taskQueue.pollFirst()
        viewModel.nextTask()

    }

    /**
     * Takes the new list first but passes the old list first to the base callback.
     */
    class DeviceDiffCallback(newList: ArrayList<DeviceInfo>, oldList: ArrayList<DeviceInfo>,

    ) : DiffCallback<DeviceInfo>(oldList, newList)
}
