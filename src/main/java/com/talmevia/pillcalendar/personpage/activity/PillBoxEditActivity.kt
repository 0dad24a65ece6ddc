/*
 * Screen for viewing and editing the device picked in PublicHolder: it shows the device's name,
 * MAC, serial and image, and wires rename, type-switch, image-pick and disconnect actions to
 * listener classes. When the device is the connected one, it asks over Bluetooth for the ringtone
 * pair and the firmware version. Bytes that come back through onDataReceived are posted to
 * viewModel.liveData for PillBoxEditStatusObserver, and version status goes through
 * BluetoothUtil.statusLiveData. The image path is cropLauncher with request code 4, then
 * onActivityResult, then an upload through HttpRepository, then PillBoxImageUpdateCoroutine.
 * BluetoothUtil.versionNotify is off from onCreate until onDestroy.
 */
package com.talmevia.pillcalendar.personpage.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talmevia.common.uikit.createExceptionHandler
import app.common.dialog.LoadingDialog
import com.talmevia.common.uikit.loadImageUrl
import com.talmevia.common.uikit.runOnMainThread
import com.talmevia.common.uikit.setTopPaddingForStatusBar
import com.talmevia.pillcalendar.R
import app.device.ui.BaseConnectActivity
import app.bluetooth.BluetoothUtil
import app.device.task.*
import com.talmevia.pillcalendar.databinding.ActivityPillBoxEditBinding
import com.landarix.basicres.databinding.RemindersSelectImgDialogBinding
import com.talmevia.pillcalendar.model.entry.DeviceEntity
import app.net.HttpRepository
import app.ui.dialog.listeners.EditNameDialog
import app.ui.dialog.listeners.SwitchTypeDialog
import com.talmevia.pillcalendar.publicplace.PublicHolder
import app.viewmodel.BytePairViewModel
import app.viewmodel.QueryRingtoneCoroutine
import com.landarix.photograph.album.AlbumStarter
import com.landarix.photograph.album.view.AlbumPictureCropActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PillBoxEditActivity : BaseConnectActivity() {
    val viewModel: BytePairViewModel by viewModels()
    lateinit var cropLauncher: AlbumStarter

    /**
     * The first access inflates the layout and also sets it as the content view, so whichever code
     * touches binding first attaches the layout.
     */
    val binding: ActivityPillBoxEditBinding by lazy {
        ActivityPillBoxEditBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    val helper: EditNameDialog by lazy {
        EditNameDialog(this)
    }

    /**
     * Resolved once, on first access. The activity then keeps that same entity object, so later
     * changes to selectDeviceIndex are not seen, and an index outside the list throws.
     */
    val selectedDevice: DeviceEntity by lazy {
        PublicHolder.deviceListLiveData.items[PublicHolder.selectDeviceIndex]
    }

    private val remindersDialogBinding by lazy {
        RemindersSelectImgDialogBinding.inflate(LayoutInflater.from(this), null, false)
    }

    val presenter by lazy {
        LoadingDialog(this)
    }

    /**
     * Bottom sheet that hosts the cancel, album and camera choices; onCreate attaches their click
     * handlers.
     */
    val ringtoneDialog: BottomSheetDialog by lazy {
        BottomSheetDialog(this, R.style.BottomSheetDialog).apply {
            setContentView(remindersDialogBinding.root)
        }
    }

    /**
     * Three bank options, with A marked true, which appears to be the initial choice.
     */
    val abcDialog by lazy { SwitchTypeDialog(this, R.string.select_type, arrayListOf(true to "${getString(R.string.bank_name)} A", false to "${getString(R.string.bank_name)} B", false to "${getString(R.string.bank_name)} C"), PillBoxFirstSelectLambda(this)) }
    /**
     * Four type options, with the first marked true.
     */
    val yesNoDialog by lazy { SwitchTypeDialog(this, R.string.ampm_type, arrayListOf(true to getString(R.string.always_description), false to getString(R.string.medication_date), false to getString(R.string.visit_hospital), false to getString(R.string.draw_blood)), PillBoxSecondSelectLambda(this)) }

    /**
     * The bytes are joined as signed decimals separated by commas, so each packet type is
     * recognised by substring match. For example, 35,35,35,2,8,0,9,1,3 posts the pair (1, 3) from
     * bytes[7] and bytes[8]. The pair is always read from fixed positions counted from the start
     * of the array.
     */
    override fun onDataReceived(bytes: ByteArray) {
        val bytesHex = bytes.joinToString(",")
        try {
            if (bytesHex.contains("35,35,35,2,8,0,9")) {
                viewModel.liveData.postValue(bytes[7] to bytes[8])
            } else if (bytesHex.contains("36,2,8,0,7")) {
                viewModel.liveData.postValue(bytes[5] to bytes[6])
            }
        } catch (ex: Exception) {
            Log.e("PillBoxEditViewModel", "parsingRingtone: ${ex.message}", ex)
        }
    }

    override fun onDisConnected(name: String, mac: String) {
        // Both the base handling and the view change run on the UI thread, because this callback
        // can arrive from another thread.
        runOnUiThread {
            super.onDisConnected(name, mac)
            binding.tvDisconnect.isVisible = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If the upload throws, including the null assertion on the result data, this handler
        // dismisses the loading dialog.
        lifecycleScope.launch(Dispatchers.IO + createExceptionHandler {
            presenter.dismiss()
        }) {
            uploadImageResult(requestCode, data)
        }
    }

    private suspend fun uploadImageResult(requestCode: Int, data: Intent?) {
        // Only 4, the code given to forSelectAndCropResult in onCreate, is handled; other codes do
        // nothing.
        when (requestCode) {
            4 -> {
                runOnMainThread {
                    presenter.show()
                }
                val cropImagePath = data?.getStringExtra("key_image_path")!!
                val responseModel = HttpRepository.uploadImage(cropImagePath)
                // A code of 0 counts as success; any other code just dismisses the loading dialog.
                if (responseModel.code == 0) {
                    selectedDevice.also {
                        // This writes the uploaded URL into the shared entity held in
                        // PublicHolder's device list.
                        it.imgPath = responseModel.data
                    }
                    lifecycleScope.launch(Dispatchers.IO + createExceptionHandler(ShowErrorToastHandler)) {
                        PillBoxImageUpdateCoroutine(this@PillBoxEditActivity, responseModel.data)
                    }
                } else {
                    runOnMainThread {
                        presenter.dismiss()
                    }
                }
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Switched off while this page is open, restored in onDestroy
        BluetoothUtil.versionNotify = false
        setContentView(binding.root)
        binding.root.setTopPaddingForStatusBar(this)
        binding.email.text = selectedDevice.name
        binding.name.text = selectedDevice.macAddress

        // This requires the connection LiveData to already hold a pair of a MAC and a connected
        // flag; a null value throws.
        val connectResult = BluetoothUtil.connectResultLiveData.value!!
        // The switch-device entry is only shown when more than one device exists.
        binding.website.isInvisible = PublicHolder.deviceListLiveData.items.size <= 1

        binding.ivDeviceImg.loadImageUrl(selectedDevice.imgPath, R.drawable.default_image)
        binding.clMac.isVisible = selectedDevice.macAddress.isNotEmpty()

        binding.tvDisconnect.setOnClickListener(PillBoxEditLaunchListener(this))
        binding.email.setOnClickListener(PillBoxEditNameClickListener(this))
        binding.icon.setOnClickListener(PillBoxEditCloseClickListener(this))
        binding.address.setOnClickListener(PillBoxEditPickerClickListener(this))
        binding.website.setOnClickListener(PillBoxEditStartClickListener(this))

        binding.rank.text = selectedDevice.name
        if (selectedDevice.deviceCode.isNotEmpty()) {
            binding.clSn.isVisible = true
            binding.phone.text = selectedDevice.deviceCode
        } else {
            binding.clSn.isGone = true
        }
        // The ringtone, volume and version rows stay visible only when this device's MAC matches
        // the current connection and the flag says it is connected.
        if (!selectedDevice.macAddress.isNullOrEmpty() && connectResult.first == selectedDevice.macAddress && connectResult.second) {
            binding.tvDisconnect.isVisible = true
        } else {
            binding.clRingtone.isGone = true
            binding.clVolume.isGone = true
            binding.clVersion.isGone = true
            binding.tvDisconnect.isInvisible = true
        }
        binding.clRingtone.setOnClickListener(PillBoxEditDialogClickListener(this))
        binding.clVolume.setOnClickListener(PillBoxEditOptionsClickListener(this))

        with(helper.binding) {
            tvDone.setOnClickListener(PillBoxEditApplyClickListener(this, this@PillBoxEditActivity))
        }

        with(remindersDialogBinding) {
            tvCancel.setOnClickListener(PillBoxEditDismissListener(this@PillBoxEditActivity))
            tvSelectedAlbum.setOnClickListener(PillBoxEditAlbumClickListener(this@PillBoxEditActivity))
            tvTakePhoto.setOnClickListener(PillBoxEditCameraListener(this@PillBoxEditActivity))
        }

        PublicHolder.refreshDeviceListLiveData.value = false

        viewModel.liveData.observe(this, PillBoxEditStatusObserver(this))
        BluetoothUtil.statusLiveData.observe(this, PillBoxEditVersionObserver(this))

        // Request code 4 routes the crop result to uploadImageResult.
        cropLauncher = AlbumPictureCropActivity.forSelectAndCropResult(this, 4)

        // The status is cleared before the queries so the version observer does not show a value
        // left over from earlier.
        BluetoothUtil.statusLiveData.value = ""
        // This check only compares the MAC, not the connected flag that the visibility check above
        // also uses.
        if (selectedDevice.macAddress.isNotEmpty() && BluetoothUtil.connectResultLiveData.value!!.first == selectedDevice.macAddress) {
            viewModel.viewModelScope.launch {
                QueryRingtoneCoroutine()()
            }
            lifecycleScope.launch(Dispatchers.IO) {
                // Waits 500 ms so that the firmware query does not overlap the ringtone query just
                // sent.
                delay(500)
                PublicHolder.nowBoxManager?.queryFirmwareVersion()
            }
        }
    }

    companion object {
        const val NO_ACTION = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // Turns version notifications back on after onCreate switched them off.
        BluetoothUtil.versionNotify = true
    }
}
