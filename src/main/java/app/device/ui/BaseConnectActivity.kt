package app.device.ui

import android.bluetooth.BluetoothDevice
import com.talmevia.common.uikit.base.BaseActivity
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.bluetooth.BluetoothUtil
import app.bluetooth.DeviceInfo
import com.talmevia.common.uikit.R
import com.talmevia.pillcalendar.publicplace.PublicHolder
import com.talmevia.pillcalendar.repository.SPRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Adds its Bluetooth callbacks in onCreate and removes the newest of each in onDestroy.
 */
open class BaseConnectActivity : BaseActivity() {
    open fun onConnected(device: BluetoothDevice?) {
        // Phone time sync runs on IO 500 ms after connecting, well before sendAlarm's 3 s delay.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(500)
            PublicHolder.nowBoxManager?.syncPhoneTime()
        }
        R.layout.showToast("${device?.name ?: ""} ${getString(2131886164)}")
        // Every listed box with a matching MAC is selected in turn, so with duplicates the last
        // match wins.
        device?.address?.let {
            if (it.isNotEmpty()) {
                PublicHolder.deviceListLiveData.value.forEach { box ->
                    if (box.macAddress == it) {
                        PublicHolder.selectedBoxId = box.boxId
                    }
                }
            }
        }
        sendAlarm()
    }

    open fun onDeviceDisconnected(name: String, mac: String) {
        R.layout.showToast("$name ${getString(2131886186)}")
    }

    open fun onDeviceFound(deviceInfo: DeviceInfo) {
        Log.w("BaseConnectActivity", "onDeviceFound: $deviceInfo")
        // Auto-connects only if Bluetooth is on and enabled, no connection is in progress, the
        // first flag is false, and the MAC equals the last selected one.
        if (BluetoothUtil.isBluetoothEnabled() && BluetoothUtil.enabled) {
            lifecycleScope.j {
                if (!BluetoothUtil.connecting) {
                    val lastMac = SPRepository.lastSelectedMac
                    // Throws if connectResultLiveData has no value yet.
                    val result = BluetoothUtil.connectResultLiveData.value!!
                    if (!result.first && !lastMac.isNullOrEmpty()) {
                        if (deviceInfo.macAddress.isNotEmpty() && lastMac == deviceInfo.macAddress) {
                            // The flag is read again right before the search stops and the
                            // connection starts.
                            if (!BluetoothUtil.connectResultLiveData.value!!.first) {
                                BluetoothUtil.stopSearch()
                                BluetoothUtil.connect(deviceInfo.macAddress)
                            }
                        }
                    }
                }
            }
        }
    }

    open fun onDataReceived(byteArray: ByteArray) {}

    open fun showError(throwable: Throwable) {
        // Error handling is moved to the UI thread.
        runOnUiThread(ConnectErrorRunnable(this, throwable))
    }

    /**
     * Pushes the current alarm list to the box on IO 3 s later; a null manager skips it.
     */
    open fun sendAlarm() {
        lifecycleScope.launch(Dispatchers.IO) {
            delay(3000)
            PublicHolder.nowBoxManager?.setupAlarm(PublicHolder.timeSetupModelListLiveData.value)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BluetoothUtil.searchReceiver.connectedCallbacks.addLast {
            onConnected(it)
        }
        BluetoothUtil.searchReceiver.disconnectedCallbacks.add { name, mac ->
            runOnUiThread(AddDeviceRunnable(this, name, mac))
        }
        BluetoothUtil.searchReceiver.foundCallbacks.add {
            onDeviceFound(it)
        }
        BluetoothUtil.errorCallbacks.addLast {
            showError(it)
        }
        BluetoothUtil.dataCallbacks.add {
            onDataReceived(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val receiver = BluetoothUtil.searchReceiver
        // Removes only the newest callback and never empties a list.
        if (receiver.connectedCallbacks.size > 1) {
            receiver.connectedCallbacks.removeLast()
        }
        if (receiver.disconnectedCallbacks.size > 1) {
            receiver.disconnectedCallbacks.removeLast()
        }
        if (receiver.foundCallbacks.size > 1) {
            receiver.foundCallbacks.removeLast()
        }
        if (BluetoothUtil.errorCallbacks.size > 1) {
            BluetoothUtil.errorCallbacks.removeLast()
        }
        if (BluetoothUtil.dataCallbacks.size > 1) {
            BluetoothUtil.dataCallbacks.removeLast()
        }
    }
}
