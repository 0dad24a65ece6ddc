/*
 * Wraps a Bluetooth device with a connection flag, and treats two wrappers as equal only when
 * their MAC addresses match.
 */
package app.bluetooth

import android.bluetooth.BluetoothDevice

data class DeviceInfo(
    var bluetoothDevice: BluetoothDevice,
    var isConnected: Boolean = false
) {
    fun getMacAddress () = bluetoothDevice.address ?: ""

    fun getDeviceName () = bluetoothDevice.name ?: ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DeviceInfo
        // isConnected and the name are ignored here, and two null addresses both read as "" and
        // count as equal.
        if (this.getMacAddress() != other.getMacAddress()) return false
        return true
    }

    override fun hashCode(): Int {
        // All instances share one hash, which stays consistent with address-based equality even
        // after bluetoothDevice is replaced.
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return "DeviceInfo(isConnected=$isConnected, macAddress='${getMacAddress()}', name='${getDeviceName()}')"
    }
}
