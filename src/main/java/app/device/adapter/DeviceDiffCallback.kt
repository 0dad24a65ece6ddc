/*
 * Compares an old and a new device list for DiffUtil. The MAC address is an item's identity, and
 * MAC, name and connection flag together are its content. Every element must be a DeviceInfo,
 * since both checks cast to it.
 */
package app.device.adapter

import androidx.recyclerview.widget.DiffUtil
import app.bluetooth.DeviceInfo

abstract class DeviceDiffCallback<T>(
    private val oldData: List<T>,
    private val newData: List<T>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldData.size

    override fun getNewListSize(): Int = newData.size

    /**
     * For the same MAC, a changed name or connection flag makes DiffUtil report a content change
     * rather than a removal and insert.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldData[oldItemPosition] as DeviceInfo
        val newItem = newData[newItemPosition] as DeviceInfo
        return oldItem.getMacAddress() == newItem.getMacAddress() &&
                oldItem.getDeviceName() == newItem.getDeviceName() &&
                oldItem.isConnected == newItem.isConnected
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return (oldData[oldItemPosition] as DeviceInfo).getMacAddress() == (newData[newItemPosition] as DeviceInfo).getMacAddress()
    }
}
