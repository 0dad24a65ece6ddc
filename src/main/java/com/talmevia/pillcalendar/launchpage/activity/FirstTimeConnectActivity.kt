/*
 * Drives first-time pairing with a box. onCreate requests the Bluetooth and location permissions,
 * wires up the two dialogs and starts a scan through delayShowDialog. Each found device triggers a
 * connect unless a connect is already in progress. onConnected syncs the phone time and, two
 * seconds later, asks for the serial number. Incoming packets go to viewModel.getSn: its first
 * callback runs FirstTimeConnectRunnable on the UI thread, and its second reports a device error
 * and disconnects. Twenty seconds after the scan starts, the connector dialog is shown, and
 * onDestroy stops the scan.
 */
package com.talmevia.pillcalendar.launchpage.activity

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.talmevia.common.uikit.R
import com.talmevia.common.uikit.runOnMainThread
import com.talmevia.common.uikit.showToast
import com.talmevia.common.uikit.showToastResource
import app.bluetooth.BluetoothUtil
import app.bluetooth.DeviceInfo
import app.ui.binding.LoadingBinding
import app.device.ui.BaseConnectActivity
import app.device.ui.ConfirmDialog
import app.device.ui.ConnectTipsDialog
import app.launchpage.callbacks.FirstTimeAddBoxListener
import app.launchpage.callbacks.FirstTimeConnectRunnable
import app.launchpage.callbacks.FirstTimeDialogShowListener
import app.launchpage.callbacks.FirstTimeDismissAndOpenListener
import app.launchpage.callbacks.FirstTimeDismissAndShowListener
import app.launchpage.callbacks.FirstTimeNextListener
import com.talmevia.pillcalendar.publicplace.PublicHolder
import app.viewmodel.AddDeviceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FirstTimeConnectActivity : BaseConnectActivity() {

    // 布局绑定
    private val binding: LoadingBinding by lazy {
        // The first access inflates the layout and sets it as the content view, so reading binding
        // in onCreate already installs it.
        LoadingBinding
            .inflate(layoutInflater)
            .also { setContentView(it.root) }
    }

    val viewModel: AddDeviceViewModel by viewModels()

    /**
     * Built lazily from this activity; onCreate fills in its texts and click listeners before
     * delayShowDialog can show it.
     */
    val connector: ConfirmDialog by lazy {
        ConfirmDialog(this)
    }

    /**
     * Built lazily; only its second button and first icon get listeners, in onCreate.
     */
    val scanner: ConnectTipsDialog by lazy {
        ConnectTipsDialog(this)
    }

    override fun onConnected(bluetoothDevice: BluetoothDevice?) {
        // Stored on the view model as given, so it stays null when the callback passes no device.
        viewModel.bluetoothDevice = bluetoothDevice
        // The time sync and the serial query run on the IO dispatcher in GlobalScope, so they are
        // not cancelled with this activity. Both calls are skipped when nowBoxManager is null.
        GlobalScope.launch(Dispatchers.IO) {
            PublicHolder.nowBoxManager?.syncPhoneTime()
            // 休眠2秒钟
            delay(2000)
            PublicHolder.nowBoxManager?.querySerialNumber()
        }
        ((bluetoothDevice?.name ?: "") + " " + getString(R.string.connected)).showToast()
    }

    override fun onDataReceived(byteArray: ByteArray) {
        // Each byte prints as a signed decimal, so the bytes 0x01 and 0xFF log as "1,-1".
        val joinToString = byteArray.joinToString(",")

        Log.w(
            FirstTimeConnectActivity::class.java.simpleName,
            "registerBluetoothReceiver: $joinToString"
        )
        // The first lambda posts FirstTimeConnectRunnable to the UI thread; the second shows
        // device_error and drops the Bluetooth connection.
        viewModel.getSn(byteArray, {
            runOnUiThread(FirstTimeConnectRunnable(this))
        }) {
            R.string.device_error.showToastResource()
            BluetoothUtil.disconnect()
        }
    }

    override fun onDeviceFound(deviceInfo: DeviceInfo) {
        Log.w(
            FirstTimeConnectActivity::class.java.simpleName,
            "onDeviceFound: $deviceInfo"
        )

        // Runs once the lifecycle is at least CREATED, and is cancelled with lifecycleScope when
        // the activity is destroyed.
        lifecycleScope.launchWhenCreated {
            // While BluetoothUtil.connecting is true, further found devices are ignored, so only
            // one connect attempt runs at a time.
            if (BluetoothUtil.connecting) return@launchWhenCreated
            // The scan is stopped before the connect starts.
            BluetoothUtil.stopSearch()
            BluetoothUtil.connect(deviceInfo.getMacAddress())
        }
    }

    // 开始搜索设备，20 秒后显示提示弹窗
    fun delayShowDialog() {
        lifecycleScope.launchWhenCreated {
            BluetoothUtil.startSearch()

            // The 20000 ms wait runs on IO while the scan goes on. runOnMainThread then shows
            // connector, because dialogs must be shown on the main thread. Inside lifecycleScope,
            // the wait is cancelled if the activity is destroyed before it ends.
            withContext(Dispatchers.IO) {
                delay(20000L)
                runOnMainThread {
                    connector.show()
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lazy initializer of binding has already set this root as the content view; this sets
        // the same root again.
        setContentView(binding.root)
        binding.title.setOnClickListener(FirstTimeDialogShowListener(this))
        // 权限的获取（蓝牙连接）
        val sdkVersion = Build.VERSION.SDK_INT
        // Below API 23 no runtime request is made, and the scan still starts.
        if (sdkVersion >= Build.VERSION_CODES.M) {
            // Above Android 11 coarse location and the Bluetooth scan, advertise and connect runtime
            // permissions are needed as well; from Android 6 to 11 scanning needs only fine location.
            val permissions = if (sdkVersion > Build.VERSION_CODES.R) {
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
            } else {
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            }
            // The request is asynchronous: delayShowDialog below starts the scan without waiting
            // for the user's answer, which comes back under request code 555.
            requestPermissions(permissions, 555)
        }

        // Sets up the dialog shown after the 20-second timeout. The third text gets the not-found
        // message, the fourth text is made visible, and the first and second texts get their
        // labels and click listeners.
        connector.binding.apply {
            thirdText.setText(com.talmevia.pillcalendar.R.string.can_not_found_the_device)
            fourthText.visibility = View.VISIBLE
            secondText.setText(com.talmevia.pillcalendar.R.string.help)
            firstText.setText(com.talmevia.pillcalendar.R.string.add_tips)
            firstText.setOnClickListener(FirstTimeAddBoxListener(this@FirstTimeConnectActivity))
            secondText.setOnClickListener(FirstTimeDismissAndShowListener(this@FirstTimeConnectActivity))
        }

        // Wires the scanner dialog: the second button goes to FirstTimeNextListener and the first
        // icon to FirstTimeDismissAndOpenListener.
        scanner.binding.apply {
            secondButton.setOnClickListener(FirstTimeNextListener(this@FirstTimeConnectActivity))
            firstIcon.setOnClickListener(FirstTimeDismissAndOpenListener(this@FirstTimeConnectActivity))
        }
        // The scan and the 20-second timer start only after both dialogs are configured.
        delayShowDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // BluetoothUtil is used statically and is not tied to this activity, so without this call
        // a running scan would go on.
        BluetoothUtil.stopSearch()
    }

    /**
     * Disconnect events are ignored on this screen.
     */
    override fun onDisConnected(name: String, mac: String) {
    }

    override fun sendAlarm() {
        // nothing
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
