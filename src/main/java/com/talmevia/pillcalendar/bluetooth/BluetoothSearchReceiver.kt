/*
 * Listens for Bluetooth discovery, bonding and ACL connection broadcasts and keeps only devices
 * whose names match a regex. Their state goes into BluetoothUtil's shared device map and LiveData,
 * PublicHolder's current box and SPRepository's last MAC. Each event calls just the most recently
 * added listener of the matching list. A bonded box's ACL connection restarts the keep-alive job
 * held in FirmwareState while it is running. A disconnect of the current box cancels that job.
 * register skips a second registration on the same context.
 */
package com.talmevia.pillcalendar.bluetooth

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log

import app.bluetooth.BluetoothUtil
import app.bluetooth.DeviceInfo
import app.bluetooth.FirmwareState
import app.bluetooth.keepAliveSendJob

import com.talmevia.common.uikit.createJob
import com.talmevia.common.uikit.showToast
import com.talmevia.pillcalendar.publicplace.PublicHolder
import com.talmevia.pillcalendar.repository.SPRepository

import java.util.LinkedList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BluetoothSearchReceiver : BroadcastReceiver() {

    /**
     * Only the last entry is invoked when a matching device is found, so adding a listener shadows
     * earlier ones rather than joining them.
     */
    var deviceFoundListeners: LinkedList<(DeviceInfo) -> Unit> = LinkedList()

    var connectListeners: LinkedList<(BluetoothDevice) -> Unit> = LinkedList()

    var disconnectListeners: LinkedList<(String, String) -> Unit> = LinkedList()

    /**
     * Regex searched anywhere in a device name: for example, "Box A-128-07" passes and "A128" does
     * not. The found branch skips filtering when the pattern is empty, and an empty regex matches
     * any name in the other branches.
     */
    var pattern: String = "A-128"

    /** The application context this receiver listens on: one registration a process. */
    private var registeredOn: Context? = null

    /** Registers on [context] unless it already listens there (the launcher and login both ask). */
    fun register(context: Context, filter: IntentFilter) {
        // Compared by reference, so only the very same Context object counts as already
        // registered.
        if (registeredOn === context) return
        registeredOn = context
        // Registered without a handler, so onReceive runs on the main thread, which the direct
        // LiveData value assignments below depend on.
        context.registerReceiver(this, filter)
    }

    override fun onReceive(context: Context, intent: Intent) {
        try {
            // Read once for every action; each branch that needs it returns early when it is
            // absent.
            val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
            when (intent.action) {
                BluetoothDevice.ACTION_FOUND -> {
                    device ?: return
                    val name = device.name
                    // Unnamed devices are dropped before pattern matching.
                    if (name.isNullOrEmpty()) return
                    pattern.takeIf { it.isNotEmpty() }?.let {
                        if (!Regex(it).containsMatchIn(name)) return
                    }
                    val deviceInfo = DeviceInfo(device)
                    Log.d("BlueToothReceiver", "ACTION_FOUND DeviceInfo: $device")
                    // Keyed by address, so rediscovering a device replaces its earlier entry.
                    BluetoothUtil.devices[device.address ?: ""] = deviceInfo
                    if (deviceFoundListeners.isNotEmpty()) deviceFoundListeners.last()(deviceInfo)
                }
                BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                    Log.i("BlueToothReceiver", "ACTION_BOND_STATE_CHANGED:")
                    val bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1)
                    Log.d("BlueToothReceiver", "ACTION_BOND_STATE_CHANGED: $bondState")
                    device ?: return
                    pattern.let {
                        if (!Regex(it).containsMatchIn(device.name ?: "")) return
                    }
                    // Only a completed bond publishes a connection; bonding and unbonded states
                    // are just logged.
                    if (bondState == BluetoothDevice.BOND_BONDED) {

                        BluetoothUtil.connectStateLiveData.value = true
                        val address = device.address ?: ""
                        BluetoothUtil.connectResultLiveData.value = address to true
                        BluetoothUtil.devices[address]?.let { it.isConnected = true }
                        // Set before the listener call, so a listener reading PublicHolder already
                        // sees this box.
                        PublicHolder.setNowBoxManager(device.name, address)
                        if (connectListeners.isNotEmpty()) connectListeners.last()(device)
                        SPRepository.lastSelectedMac = device.address ?: ""
                    }
                }

                BluetoothDevice.ACTION_ACL_CONNECTED -> {
                    Log.i("BlueToothReceiver", "CONNECTED:")
                    device ?: return
                    pattern.let {
                        if (!Regex(it).containsMatchIn(device.name ?: "")) return
                    }
                    // A raw ACL link counts as a connection only when the device is also bonded.
                    // With no bonded devices or no address match, set stays false and the event is
                    // ignored.
                    val devices = BluetoothUtil.blueAdapter.bondedDevices
                    var set = false
                    devices.takeIf(Set<BluetoothDevice>::isNotEmpty)?.let { deviceSet ->
                        for (dIf in deviceSet) {
                            device.address.apply {
                                if (this == dIf.address) {
                                    set = true
                                    // Leaves the whole scan at the first matching address.
                                    return@let
                                }
                            }
                        }
                    }
                    if (set) {
                        BluetoothUtil.connectStateLiveData.value = true
                        BluetoothUtil.connectResultLiveData.value = (device.address ?: "") to true
                        BluetoothUtil.devices[device.address ?: ""]?.let { it.isConnected = true }
                        SPRepository.lastSelectedMac = device.address ?: ""
                        //更新连接状态
                        PublicHolder.setNowBoxManager(device.name, device.address ?: "")
                        //启动心跳
                        if (FirmwareState.isRunning) {
                            // 如果连接，则发送心跳包 以保持连接
                            FirmwareState.workerJob?.let {
                                it.cancel()
                                Log.w("KeepAliveWorker", "stopKeepAliveJob")
                                FirmwareState.workerJob = null
                            }
                            Log.w("KeepAliveWorker", "startKeepAliveJob")
                            // Any earlier job was cancelled and cleared just above, so this
                            // replaces the previous keep-alive job rather than adding a second
                            // one. It runs on the IO dispatcher under a job from createJob.
                            FirmwareState.workerJob = GlobalScope.launch(createJob() + Dispatchers.IO) {
                                keepAliveSendJob(30000L)
                            }
                        }
                        connectListeners.takeIf(LinkedList<(BluetoothDevice) -> Unit>::isNotEmpty)?.last()?.invoke(device)
                    }
                }

                BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                    Log.i("BlueToothReceiver", "DISCONNECTED:")
                    if (device == null) return
                    pattern.let {
                        if (!Regex(it).containsMatchIn(device.name ?: "")) return
                    }
                    // A box left behind by a switch to another box leaves the new box's state alone.
                    if (PublicHolder.nowBoxManager?.let { it.mac != device.address } == true) return
                    // Reached only for the current box or when no box is recorded. The connect
                    // state, the device's entry and the connecting flag are reset together.
                    BluetoothUtil.connectStateLiveData.value = false
                    val address = device.address ?: ""
                    BluetoothUtil.connectResultLiveData.value = address to false

                    BluetoothUtil.devices[address]?.isConnected = false
                    BluetoothUtil.connecting = false
                    if (disconnectListeners.isNotEmpty()) {
                        disconnectListeners.takeIf(LinkedList<(String, String) -> Unit>::isNotEmpty)
                            ?.last()?.invoke(device.name ?: "", device.address ?: "")
                    }
                    //停止心跳
                    FirmwareState.workerJob?.let {
                        it.cancel()
                        Log.w("KeepAliveWorker", "stopKeepAliveJob")
                        FirmwareState.workerJob = null
                    }
                    // Cleared after the heartbeat stops, so later disconnects from other boxes
                    // pass the current-box check above.
                    PublicHolder.clearNowBoxManager()
                }
                else -> {
                    Log.i("BlueToothReceiver", "onReceive:else ${intent.action}")
                }
            }
        } catch (e: Exception) {
            // Any exception from a branch is shown to the user only when it has a message and is
            // always logged; onReceive does not rethrow it.
            e.message?.let { showToast(it) }
            Log.e("BlueToothReceiver", "onReceive: ${e.message}", e)
        }
    }
}
