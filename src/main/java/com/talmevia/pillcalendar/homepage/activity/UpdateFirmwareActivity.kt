/*
 * Runs the firmware update screen: button clicks and four LiveData streams of StateViewModel go to
 * callback objects that receive this activity, and Bluetooth progress and failure callbacks are
 * installed on the shared BluetoothUtil. onCreate also sets up the shared DownloadManager with a
 * notification sender, a downloader scoped to this activity and two listeners, then calls
 * viewModel.fetch. When a download reports its folder and file name, the upgrade is started
 * through the view model. onDestroy undoes these global registrations and pauses downloads, so the
 * shared objects keep nothing of a destroyed screen.
 */
package com.talmevia.pillcalendar.homepage.activity

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.downloader.DownloadManager
import app.downloader.notification.NotificationSender
import app.downloader.service.DownloadViewModel
import com.talmevia.common.uikit.showToastResource
import app.common.dialog.LoadingDialog
import com.talmevia.pillcalendar.R
import app.activity.callbacks.UpdateFirmwareDownloadClick
import app.activity.callbacks.UpdateFirmwareFailObserver
import app.activity.callbacks.UpdateFirmwareFinishClick
import app.activity.callbacks.UpdateFirmwareFinishObserver
import app.activity.callbacks.UpdateFirmwareStatusObserver
import app.activity.callbacks.UpdateFirmwareUiRefresh
import app.activity.callbacks.UpdateFirmwareUiUpdate
import app.activity.callbacks.UpdateFirmwareVisibilityObserver
import app.device.ui.BaseConnectActivity
import app.bluetooth.BluetoothUtil
import app.ui.binding.ShadowCardBinding
import app.viewmodel.StateViewModel

class UpdateFirmwareActivity : BaseConnectActivity() {

    val binding by lazy {
        ShadowCardBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
        }
    }

    val loadingDialog by lazy {
        LoadingDialog(this)
    }

    /**
     * A lost Bluetooth link ends the screen with a toast.
     */
    override fun onDisConnected(name: String, mac: String) {
        showToastResource(R.string.ble_disconnected)
        finish()
    }

    override fun finish() {
        super.finish()
        // Passing zero resources turns off the exit animation on each call to finish, including
        // the disconnect path above.
        overridePendingTransition(0, 0)
    }

    override fun onBackPressed() {
        // While updating is true, back presses are ignored; when it is false or not yet set, the
        // dispatcher handles them.
        if (viewModel.updating.value == true) return
        onBackPressedDispatcher.onBackPressed()
    }

    val viewModel by viewModels<StateViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.apply {
            btnCancel.setOnClickListener(UpdateFirmwareFinishClick(this@UpdateFirmwareActivity))
            btnUpdate.setOnClickListener(UpdateFirmwareDownloadClick(this@UpdateFirmwareActivity, binding))
        }

        viewModel.progressVisible.observe(this,UpdateFirmwareVisibilityObserver(this)) //回调
        viewModel.updateFinished.observe(this, UpdateFirmwareFinishObserver(this))
        viewModel.updateStatus.observe(this, UpdateFirmwareStatusObserver(this))
        viewModel.updating.observe(this, UpdateFirmwareFailObserver(this))

        BluetoothUtil.firmwareProgressCallback = UpdateFirmwareUiUpdate(this) //回调
        BluetoothUtil.firmwareFailureCallback = UpdateFirmwareUiRefresh(this) //回调

        val notificationSender = NotificationSender(applicationContext)
        DownloadManager.notificationSender = notificationSender
        // Notification channel for download progress, required from Android O on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                notificationSender.channelId,
                "AwesomeDownloaderNotification",
                NotificationManager.IMPORTANCE_LOW
            )
            channel.description = notificationSender.channelDescription
            (notificationSender.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(channel)
        }
        // The downloader must be assigned before resumeAll runs on it, and scoping it to this
        // activity lets onDestroy pause the same instance.
        DownloadManager.realDownloader = ViewModelProvider(this)[DownloadViewModel::class.java]
        DownloadManager.resumeAll()

        // Both listeners are appended after any already in the lists.
        DownloadManager.errorListeners.addLast(downloadErrorListener)
        DownloadManager.messageListeners.addLast(downloadFinishedListener) //回调

        DownloadManager.config.debug = false
        viewModel.fetch()
    }

    /**
     * Kept as fields so onDestroy can remove the very same function objects; a new lambda there
     * would not match, and the old one would stay registered.
     */
    private val downloadErrorListener: (Exception) -> Unit = { err ->
        Log.e("UpdateFirmwareActivity", "onCreate:${err.localizedMessage} ", err)
        finish()
    }

    // Download messages (the file's folder and name) start the firmware upgrade.
    private val downloadFinishedListener: (String, String) -> Unit = { s, s2 -> viewModel.upgradeFirmware(s, s2) }

    override fun onDestroy() {
        super.onDestroy()
        loadingDialog.dismiss()
        // Clearing these stops the shared BluetoothUtil from calling back into this finished
        // activity.
        BluetoothUtil.firmwareProgressCallback = null
        BluetoothUtil.firmwareFailureCallback = null
        DownloadManager.errorListeners.remove(downloadErrorListener)
        DownloadManager.messageListeners.remove(downloadFinishedListener)
        DownloadManager.realDownloader.pauseAll()
    }
}
