/*
 * Base screen that turns the shared Bluetooth helper's connect, disconnect, found, error and data
 * events into overridable hooks. Each listener is kept in a field, so the same lambda instance
 * added in onCreate can be removed by reference in onDestroy. On connect it shows a toast and
 * marks the box with the connected MAC as selected. It then syncs the phone time after 500 ms and
 * pushes the alarm list after 3000 ms. A found device starts a connection only when it matches the
 * last selected MAC.
 */
package app.device.ui

import android.bluetooth.BluetoothDevice
import com.talmevia.common.uikit.base.BaseActivity
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.bluetooth.BluetoothUtil
import app.bluetooth.DeviceInfo
import com.talmevia.common.uikit.showToast
import com.talmevia.pillcalendar.publicplace.PublicHolder
import com.talmevia.pillcalendar.repository.SPRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Adds its Bluetooth callbacks in onCreate and removes them in onDestroy.
 */
open class BaseConnectActivity : BaseActivity() {
    open fun onConnected(device: BluetoothDevice?) {
        // Runs on the IO dispatcher after a 500 ms pause; with no box manager set, the safe call
        // skips the sync.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(500)
            PublicHolder.nowBoxManager?.syncPhoneTime()
        }
        // A null device or name leaves only a leading space before the resource string.
        showToast("${device?.name ?: ""} ${getString(2131886164)}")
        device?.address?.let {
            if (it.isNotEmpty()) {
                // The scan never stops early, so if several boxes share this MAC the last one in
                // the list wins; no match leaves selectedBoxId unchanged.
                PublicHolder.deviceListLiveData.items.forEach { box ->
                    if (box.macAddress == it) {
                        PublicHolder.selectedBoxId = box.boxId
                    }
                }
            }
        }
        // Its 3000 ms delay starts the alarm upload well after the 500 ms time sync, though the
        // two coroutines are not otherwise ordered.
        sendAlarm()
    }

    /** The connect broadcast's hook; by default it is onConnected's routine. */
    open fun onDeviceConnected(device: BluetoothDevice?) {
        onConnected(device)
    }

    open fun onDisConnected(name: String, mac: String) {
        showToast("$name ${getString(2131886186)}")
    }

    open fun onDeviceFound(deviceInfo: DeviceInfo) {
        Log.w("BaseConnectActivity", "onDeviceFound: $deviceInfo")
        // Auto-connects only if Bluetooth is on, auto-connect is enabled, no connection is in
        // progress, no box is connected, and the MAC equals the last selected one.
        if (BluetoothUtil.isBluetoothEnabled() && BluetoothUtil.autoConnect) {
            // The block waits until the screen is at least started, so the connection flags are
            // read then, not at discovery time.
            lifecycleScope.launchWhenStarted {
                if (!BluetoothUtil.connecting) {
                    val lastMac = SPRepository.lastSelectedMac
                    // The pair's second value counts as connected; the !! requires
                    // connectResultLiveData to hold a value before any device is found.
                    val result = BluetoothUtil.connectResultLiveData.value!!
                    if (!result.second && !lastMac.isNullOrEmpty()) {
                        if (deviceInfo.getMacAddress().isNotEmpty() && lastMac == deviceInfo.getMacAddress()) {
                            if (!BluetoothUtil.connectResultLiveData.value!!.second) {
                                BluetoothUtil.stopSearch()
                                BluetoothUtil.connect(deviceInfo.getMacAddress())
                            }
                        }
                    }
                }
            }
        }
    }

    open fun onDataReceived(byteArray: ByteArray) {}

    open fun onConnectedError(throwable: Throwable) {
        // The runnable gets this activity and the throwable and runs on the UI thread.
        runOnUiThread(ConnectErrorRunnable(this, throwable))
    }

    open fun sendAlarm() {
        lifecycleScope.launch(Dispatchers.IO) {
            // The reminder list is read after the delay, so the list current at that moment is
            // sent.
            delay(3000)
            PublicHolder.nowBoxManager?.setupAlarm(PublicHolder.timeSetupModelListLiveData.items)
        }
    }

    /**
     * A fresh lambda passed to remove would not equal the one added, so the fields are what make
     * onDestroy's removal work.
     */
    private val onConnectedListener: (BluetoothDevice) -> Unit = { onDeviceConnected(it) }
    /**
     * Disconnect events are posted to the UI thread with the device name and MAC.
     */
    private val onDisconnectedListener: (String, String) -> Unit = { name, mac ->
        runOnUiThread(AddDeviceRunnable(this, name, mac))
    }
    private val onFoundListener: (DeviceInfo) -> Unit = { onDeviceFound(it) }
    private val onErrorListener: (Throwable) -> Unit = { onConnectedError(it) }
    private val onDataListener: (ByteArray) -> Unit = { onDataReceived(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Using addLast places this screen's connect and error handlers after those of screens
        // created earlier.
        BluetoothUtil.searchReceiver.connectListeners.addLast(onConnectedListener)
        BluetoothUtil.searchReceiver.disconnectListeners.add(onDisconnectedListener)
        BluetoothUtil.searchReceiver.deviceFoundListeners.add(onFoundListener)
        BluetoothUtil.errorCallbacks.addLast(onErrorListener)
        BluetoothUtil.dataCallbacks.add(onDataListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each screen takes out its own callbacks, whatever order the screens close in.
        val receiver = BluetoothUtil.searchReceiver
        receiver.connectListeners.remove(onConnectedListener)
        receiver.disconnectListeners.remove(onDisconnectedListener)
        receiver.deviceFoundListeners.remove(onFoundListener)
        BluetoothUtil.errorCallbacks.remove(onErrorListener)
        BluetoothUtil.dataCallbacks.remove(onDataListener)
    }
}
