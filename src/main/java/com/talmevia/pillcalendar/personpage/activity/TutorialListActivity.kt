/*
 * Lists tutorials on a Bluetooth-connected screen. onCreate wires the adapter, load-more and back
 * listeners, and the observers of the view model's items and isLoading LiveData. It then reads
 * shared state in PublicHolder to decide whether to request the list, prompt the user to connect,
 * or do nothing. After a device connects, it asks the current box manager for the firmware
 * version.
 */
package com.talmevia.pillcalendar.personpage.activity

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.bluetooth.BluetoothUtil
import app.bluetooth.DeviceInfo
import app.device.ui.BaseConnectActivity
import app.device.adapter.TutorialAdapter
import app.device.task.TutorialListCloseListener
import app.device.task.TutorialListDeviceListener
import app.device.task.TutorialListObserver
import app.device.task.TutorialListRefreshObserver
import app.device.task.TutorialListToggleObserver
import app.device.task.TutorialVideoOpener
import app.viewmodel.TutorialListViewModel
import com.talmevia.common.uikit.setTopPaddingForStatusBar
import com.talmevia.common.uikit.showToastResource
import com.talmevia.fl_mine.databinding.ActivityTutorialListBinding
import com.talmevia.pillcalendar.R
import com.talmevia.pillcalendar.publicplace.PublicHolder
import com.talmevia.pillcalendar.repository.SPRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TutorialListActivity : BaseConnectActivity() {
    companion object {
        const val ZERO = 0
    }

    // Inflates the binding and shows its root
    val binding by lazy {
        val inflated = ActivityTutorialListBinding.inflate(layoutInflater)
        setContentView(inflated.root)
        inflated
    }

    val viewModel: TutorialListViewModel by viewModels()

    val adapter by lazy { TutorialAdapter(this) }

    override fun onConnected(bluetoothDevice: BluetoothDevice?) {
        super.onConnected(bluetoothDevice)
        // Waits one second before querying. If no box manager is set at that moment, the safe call
        // sends nothing.
        lifecycleScope.launch {
            delay(1000L)
            PublicHolder.nowBoxManager?.queryFirmwareVersion()
        }
    }

    override fun onDeviceFound(deviceInfo: DeviceInfo) {
        super.onDeviceFound(deviceInfo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial_list)
        binding.root.setTopPaddingForStatusBar(this)
        binding.ivContactBack.setOnClickListener(TutorialListCloseListener(this))

        binding.rv.adapter = adapter
        adapter.onTutorialSelected = TutorialVideoOpener(this)

        // Hands the refresh layout its load-more listener and switches loading more on
        binding.refreshLayout.apply {
            setOnLoadMoreListener(TutorialListDeviceListener(this@TutorialListActivity))
            setEnableLoadMore(true)
        }

        // Both observers are bound to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed.
        viewModel.items.observe(this, TutorialListObserver(this))
        viewModel.isLoading.observe(this, TutorialListToggleObserver(this))

        // The screen follows Bluetooth status changes only when there is no box manager or its
        // statusMessage is empty.
        if ((PublicHolder.nowBoxManager?.statusMessage.orEmpty()).isEmpty()) {
            BluetoothUtil.statusLiveData.observe(
                this,
                TutorialListRefreshObserver(this)
            )
        }

        when {
            // Order matters here. If the selected device has an empty MAC address, nothing
            // happens. Otherwise, with no box manager and no stored firmware version, a connect
            // prompt is shown. In every other case the list is requested with true, and req_error
            // is shown as a toast on failure.
            PublicHolder.deviceListLiveData.items[PublicHolder.selectDeviceIndex].macAddress.isEmpty() -> Unit
            PublicHolder.nowBoxManager == null && SPRepository.lastFirmwareVersion.isNullOrEmpty() -> {
                R.string.start_connect_device.showToastResource()
            }

            else -> viewModel.requestTutorialList(true) {
                R.string.req_error.showToastResource()
            }
        }
    }
}
