package app.bluetooth

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.util.Log

class BluetoothScanCallback : ScanCallback() {
    /**
     * Callback when a BLE advertisement has been found.
     *
     * @param callbackType Determines how this callback was triggered. Could be one of [ScanSettings.CALLBACK_TYPE_ALL_MATCHES], [ScanSettings.CALLBACK_TYPE_FIRST_MATCH] or [ScanSettings.CALLBACK_TYPE_MATCH_LOST].
     * @param result A Bluetooth LE scan result.
     */
    override fun onScanResult(callbackType: Int, result: ScanResult?) {
        super.onScanResult(callbackType, result)
        result?.apply {
            device?.run {
                // Devices without a name are ignored.
                if (!name.isNullOrEmpty()) {
                    // An empty pattern means no filter. find() accepts a match anywhere in the
                    // name.
                    if (BluetoothUtil.searchReceiver.pattern.isNotEmpty()) {
                        val regex = BluetoothUtil.searchReceiver.pattern.toPattern()
                        if (!regex.matcher(name).find()) return
                    }
                    val deviceInfo = DeviceInfo(this)
                    Log.d("BluetoothUtil", "ACTION_FOUND DeviceInfo: $this")
                    // Repeated results for one address replace the earlier entry, but the listener
                    // fires for every result.
                    BluetoothUtil.devices[address ?: ""] = deviceInfo
                    BluetoothUtil.searchReceiver.deviceFoundListeners.lastOrNull()?.invoke(
                        deviceInfo
                    )
                }
            }
        }
    }

    /**
     * Callback when scan could not be started.
     *
     * @param errorCode Error code (one of SCAN_FAILED_*) for scan failure.
     */
    //搜索失败时候的方法
    override fun onScanFailed(errorCode: Int) {
        // A failed scan is only logged and never retried.
        super.onScanFailed(errorCode)
        Log.e("BluetoothUtil", "onScanFailed: $errorCode")
    }
}
