/*
 * Lists the pill boxes kept in the shared PublicHolder device list and shows whether each box is
 * connected. The connection callbacks inherited from BaseConnectActivity set isConnected on the
 * entry at PublicHolder.selectDeviceIndex. They then redraw only that row, because the adapter
 * holds the same list object. After a connect, a background coroutine waits 2.5 seconds and asks
 * the current box manager for its firmware version. onCreate wires the toolbar and list listeners,
 * the permission launcher and the LiveData observers, and onResume offers to turn Bluetooth on
 * when it is off.
 */
package com.talmevia.pillcalendar.personpage.activity

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.talmevia.common.uikit.setTopPaddingForStatusBar
import com.talmevia.common.uikit.showSnackbarWithAction
import com.talmevia.common.uikit.showToastResource
import app.common.dialog.LoadingDialog
import com.talmevia.pillcalendar.R
import app.device.ui.BaseConnectActivity
import app.bluetooth.BluetoothUtil
import app.ui.binding.RecyclerPageBinding
import app.device.task.*
import app.device.adapter.DeviceAdapter
import com.talmevia.pillcalendar.publicplace.PublicHolder
import app.viewmodel.DeviceListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MyBoxActivity : BaseConnectActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val loadingDialog by lazy { LoadingDialog(this) }
    /**
     * The first access inflates the layout and sets it as the content view, so the setContentView
     * call in onCreate receives this same root.
     */
    val binding by lazy { RecyclerPageBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    val viewModel: DeviceListViewModel by viewModels()
    /**
     * The adapter is backed directly by PublicHolder's item list, so the index-based updates below
     * need only notifyItemChanged to redraw.
     */
    val deviceAdapter by lazy { DeviceAdapter(this, PublicHolder.deviceListLiveData.items) }

    val permissionDialog by lazy {
        AlertDialog.Builder(this)
            .setMessage(R.string.need_location_permission)
            .setPositiveButton(R.string.go_to_settings, MyBoxAppSettingsDialogListener(this))
            .setNegativeButton(R.string.cancel, NoOpDialogClickListener.INSTANCE)
            .create()
    }

    override fun onConnected(bluetoothDevice: BluetoothDevice?) {
        super.onConnected(bluetoothDevice)
        // This coroutine runs on lifecycleScope's main dispatcher, so the dialog and the adapter
        // are touched on the UI thread.
        lifecycleScope.launch {
            loadingDialog.dismiss()
            // Marks the entry at the selected index in the shared device list. The selected index
            // may not point into the current list, so a failure is only logged.
            try {
                PublicHolder.deviceListLiveData.items[PublicHolder.selectDeviceIndex].isConnected = true
                deviceAdapter.notifyItemChanged(PublicHolder.selectDeviceIndex)
            } catch (e: Exception) {
                Log.e(this::class.java.simpleName, "onConnected: ${e.message}", e)
            }
        }
        // Waits 2500 ms off the main thread before the firmware query; if no box manager is set,
        // nothing is queried.
        lifecycleScope.launch(Dispatchers.IO) {
            val delayTems = 2500
            delay(delayTems.toLong())
            PublicHolder.nowBoxManager?.queryFirmwareVersion()
        }
    }

    override fun onConnectedError(throwable: Throwable) {
        // launchWhenCreated holds the block until the activity is at least CREATED, then dismisses
        // the dialog and shows the presence error.
        lifecycleScope.launchWhenCreated {
            loadingDialog.dismiss()
            showToastResource(R.string.error_device_presence)
        }
    }

    override fun onDisConnected(name: String, mac: String) {
        super.onDisConnected(name, mac)
        // Mirrors onConnected by clearing the flag on the selected entry; an index outside the
        // list is logged rather than thrown.
        lifecycleScope.launchWhenCreated {
            try {
                PublicHolder.deviceListLiveData.items[PublicHolder.selectDeviceIndex].isConnected = false
                deviceAdapter.notifyItemChanged(PublicHolder.selectDeviceIndex)
            } catch (e: Exception) {
                Log.e(this::class.java.simpleName, "onDisConnected: ${e.message}", e)
            }
        }
    }

    override fun sendAlarm() {
        lifecycleScope.launch(Dispatchers.IO) {
            // A fixed 4000 ms wait comes before the box manager is read.
            delay((4000).toLong())
            // Nothing to send while no box manager with a known address is active
            val managerMac = PublicHolder.nowBoxManager?.mac
            if (managerMac.isNullOrEmpty()) return@launch
            // If no entry has the manager's MAC, device is null and the view model receives null.
            val device = PublicHolder.deviceListLiveData.items.find { managerMac == it.macAddress }
            viewModel.device = device
            viewModel.sendAlarm(onFinished = SendAlarmOnFinished, onError = SendAlarmOnError)
        }
    }

    /** Asks for the location permission that the box search needs; its answer opens the search. */
    lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.root.setTopPaddingForStatusBar(this)

        binding.apply {
            leftIcon.setOnClickListener(MyBoxCloseListener(this@MyBoxActivity))
            rightIcon.setOnClickListener(MyBoxConnectClickListener(this@MyBoxActivity))
            frameLayout.setOnClickListener(MyBoxSearchDeviceClickListener(this@MyBoxActivity))
            actionButton.setOnClickListener(MyBoxAddClickListener(this@MyBoxActivity))
            titleText.setOnClickListener(MyBoxCantFindListener(this@MyBoxActivity))
        }

        binding.recyclerView.adapter = deviceAdapter
        deviceAdapter.onItemClickListener = MyBoxConnectDeviceAction(this)
        deviceAdapter.onPositionSelectedListener = MyBoxSelectDeviceAction(this)

        // Must be registered during onCreate, before the activity starts; because
        // permissionLauncher is lateinit, using it before this line throws.
        permissionLauncher = registerForActivityResult(RequestMultiplePermissions(), MyBoxPermissionCallback(this))

        PublicHolder.apply {
            // Both observers follow the activity lifecycle and stop when it is destroyed.
            this.deviceListLiveData.observe(this@MyBoxActivity, MyBoxCountObserver(this@MyBoxActivity))
            this.refreshDeviceListLiveData.observe(this@MyBoxActivity, MyBoxFlagObserver(this@MyBoxActivity))
        }
        BluetoothUtil.connectResultLiveData.observe(this, MyBoxDeviceStatusObserver(this))
    }

    override fun onResume() {
        super.onResume()
        // This check runs on every resume, so the indefinite snackbar comes back each time the
        // screen returns while Bluetooth is off.
        if (!BluetoothUtil.isBluetoothEnabled()) {
            showSnackbarWithAction(
                binding.root,
                getString(R.string.bluetooth_is_no_turned_on), Snackbar.LENGTH_INDEFINITE,
                getString(R.string.turn_on_bluetooth), R.color.toast,
                MyBoxBluetoothClickListener(this)
            )
        }
    }

}
