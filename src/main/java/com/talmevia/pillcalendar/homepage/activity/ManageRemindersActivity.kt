/*
 * Shows the reminder-time list for the selected pill box and lets the user edit rows, attach an
 * image to a pill and confirm changes through dialogs. The list is seeded from the shared
 * PublicHolder state. onCreate hands every click to a callback object built with this activity, so
 * those callbacks reach its public dialogs, adapter and view model. An image result comes back
 * through onActivityResult, goes to viewModel.uploadImg, and the returned path is written onto the
 * selected pill before the adapter is redrawn. onCreate also publishes PublicHolder.uploadBean for
 * the selected device and then selects row selectPos after a short delay.
 */
package com.talmevia.pillcalendar.homepage.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.landarix.photograph.album.AlbumStarter
import app.common.dialog.LoadingDialog
import app.common.dialog.NumberPickerDialog
import com.talmevia.common.uikit.R
import app.device.ui.BaseConnectActivity
import app.device.ui.ConfirmDialog
import app.ui.binding.ListScreenBinding
import com.landarix.basicres.databinding.RemindersSelectImgDialogBinding
import com.talmevia.common.uikit.dpToPx
import com.talmevia.common.uikit.setTopPaddingForStatusBar
import com.talmevia.common.uikit.showToastResource
import app.home.addtime.IgnorePillChangeListener
import app.home.addtime.TimeSetupAdapter
import app.activity.callbacks.ManageRemindersAlbumClickListener
import app.activity.callbacks.ManageRemindersBackClick
import app.activity.callbacks.ManageRemindersCameraClickListener
import app.activity.callbacks.ManageRemindersCloseClick
import app.activity.callbacks.ManageRemindersConfirmClick
import app.activity.callbacks.ManageRemindersDeleteClickListener
import app.activity.callbacks.ManageRemindersDelayedClickListener
import app.activity.callbacks.ManageRemindersDismissClick
import app.activity.callbacks.ManageRemindersOpenDialogClick
import app.activity.callbacks.ManageRemindersPillSelected
import app.activity.callbacks.ManageRemindersPillShow
import app.activity.callbacks.ManageRemindersRefreshClickListener
import app.activity.callbacks.ManageRemindersSaveClick
import app.activity.callbacks.ManageRemindersShowDialogClick
import com.talmevia.pillcalendar.model.PillBoxDataModel
import com.talmevia.pillcalendar.model.entry.DeviceEntity
import com.talmevia.pillcalendar.publicplace.PublicHolder
import app.viewmodel.SetRemindersViewModel
import com.landarix.photograph.album.view.AlbumPictureCropActivity
import kotlinx.coroutines.delay
import unnamed.ManageRemindersLambda

/**
 * 管理提醒
 */
class ManageRemindersActivity : BaseConnectActivity() {

    /**
     * The first read inflates the layout and installs it as the content view, so it must come
     * after the window exists; onCreate then sets the same root again.
     */
    val binding by lazy { ListScreenBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    /**
     * One shared inflation: onCreate attaches listeners to these views, and selectImgDialog shows
     * this same root, so the listeners act inside the sheet.
     */
    private val selectImgDialogBinding by lazy { RemindersSelectImgDialogBinding.inflate(LayoutInflater.from(this), null, false) }
    val selectImgDialog by lazy { BottomSheetDialog(this, R.style.RoundedBottomSheetDialog).apply { setContentView(selectImgDialogBinding.root) } }
    val bottomSheetDialog by lazy {
        NumberPickerDialog(this, 0, 1, ContextCompat.getColor(this, R.color.accent_dim_white)).apply {
            // Shifts the dialog window vertically by 32 dp converted to pixels.
            window?.attributes?.y = dpToPx(32.0f)
        }
    }
    val progressDialog by lazy { LoadingDialog(this) }
    /**
     * Each of the four confirm dialogs is configured once in onCreate with its own texts and a
     * single action listener on secondText.
     */
    val sectionOneHolder by lazy { ConfirmDialog(this) }
    val sectionTwoHolder by lazy { ConfirmDialog(this) }
    val sectionThreeHolder by lazy { ConfirmDialog(this) }
    val sectionFourHolder by lazy { ConfirmDialog(this) }

    // 相册选图并裁剪的启动器
    lateinit var albumLauncher: AlbumStarter
    /**
     * Exposed as a plain public field with no accessors; it starts at DEFAULT_INDEX (0).
     */
    @JvmField var pendingPosition = DEFAULT_INDEX
    /**
     * Overwritten in onCreate from the intent extra, falling back to 0 when the extra is missing.
     */
    var selectPos = DEFAULT_INDEX // 初始选中的条目位置
    val viewModel by viewModels<SetRemindersViewModel>()
    val adapter by lazy { TimeSetupAdapter(this, true, IgnorePillChangeListener) }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 处理相册选图裁剪的结果
        if (requestCode == 4) {
            data?.apply {
                val imagePath = getStringExtra("key_image_path")
                Log.d("TAG", "onActivityResult: $imagePath")
                progressDialog.show()
                // The progress dialog stays up until one of the two callbacks runs; both paths
                // dismiss it.
                viewModel.uploadImg(imagePath, {
                    // With no selectedPill the path is dropped, yet the adapter is still marked
                    // changed and redrawn.
                    viewModel.selectedPill?.imgPath = it
                    adapter.hasChanges = true
                    adapter.notifyDataSetChanged()
                    progressDialog.dismiss()
                }, {
                    progressDialog.dismiss()
                    showToastResource(R.string.failure_to_upload_image)
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        selectPos = intent.getIntExtra("BUNDLE_KEY_SELECT_POS", DEFAULT_INDEX)
        binding.root.setTopPaddingForStatusBar(this)
        binding.toolbar.titleText.setText(R.string.time_list)
        binding.toolbar.apply {
            valueText.setText(R.string.save)
            valueText.visibility = View.VISIBLE
            imageView.setOnClickListener(ManageRemindersBackClick(this@ManageRemindersActivity))
            valueText.setOnClickListener(ManageRemindersConfirmClick(this@ManageRemindersActivity))
        }
        // Both buttons add a reminder.
        binding.confirmButton.text = "${getString(R.string.add_reminder)} ＋"
        binding.cancelButton.text = "${getString(R.string.add_reminder)} ＋"
        binding.list.adapter = adapter
        adapter.onPicClick = ManageRemindersPillShow(this)
        adapter.onPickerNumClick = ManageRemindersPillSelected(this)
        // The same callback class serves copy to the next row and date change. The two are told
        // apart only by the first argument, DEFAULT_INDEX (0) and 1.
        adapter.onCopyNextClick = ManageRemindersLambda(DEFAULT_INDEX, this)
        adapter.dateChangeListener = ManageRemindersLambda(1, this)
        binding.confirmButton.setOnClickListener(ManageRemindersOpenDialogClick(this))
        binding.cancelButton.setOnClickListener(ManageRemindersShowDialogClick(this))
        selectImgDialogBinding.tvCancel.setOnClickListener(ManageRemindersDismissClick(this))
        selectImgDialogBinding.tvSelectedAlbum.setOnClickListener(ManageRemindersAlbumClickListener(this))
        selectImgDialogBinding.tvTakePhoto.setOnClickListener(ManageRemindersCameraClickListener(this))
        // Reading bottomSheetDialog here creates the dialog; the !! throws if its layout has no
        // btnDone view.
        bottomSheetDialog.findViewById<View>(R.id.btnDone)!!.setOnClickListener(ManageRemindersDelayedClickListener(this))
        sectionOneHolder.binding.firstText.setText(R.string.what_group)
        sectionOneHolder.binding.secondText.setText(R.string.remove)
        sectionOneHolder.binding.secondText.setOnClickListener(ManageRemindersSaveClick(this))
        sectionTwoHolder.binding.apply {
            thirdText.setText(R.string.delete)
            firstText.setText(R.string.cancel)
            secondText.setText(R.string.sell)
            secondText.setOnClickListener(ManageRemindersDeleteClickListener(this@ManageRemindersActivity))
        }
        sectionThreeHolder.binding.apply {
            thirdText.setText(R.string.add_reminder_confirm)
            firstText.setText(R.string.cancel)
            secondText.setText(R.string.sell)
            secondText.setOnClickListener(ManageRemindersRefreshClickListener(this@ManageRemindersActivity))
        }
        sectionFourHolder.binding.apply {
            thirdText.setText(R.string.alert)
            secondText.setText(R.string.give_up)
            secondText.setOnClickListener(ManageRemindersCloseClick(this@ManageRemindersActivity))
        }
        // Registers the picker under code 4, which onActivityResult filters on.
        albumLauncher = AlbumPictureCropActivity.forSelectAndCropResult(this, 4)
        // Runs only when shared reminder data exists; otherwise the layout's own visibility of
        // scrollView and container is left as it is.
        if (PublicHolder.timeSetupModelListLiveData.items.isNotEmpty()) {
            PublicHolder.timeSetupModelListLiveData.items.forEach {
                // Every shared model is flagged before display; the flag is set on the
                // PublicHolder objects themselves.
                it.hadPickedTime = true
            }
            val showList = PublicHolder.timeSetupModelListLiveData.items
            // Clearing first keeps rows from being duplicated; the adapter then holds references
            // to the same model objects as PublicHolder, so edits show in both.
            adapter.items.clear()
            adapter.items.addAll(showList)
            adapter.notifyDataSetChanged()
            binding.scrollView.visibility = View.VISIBLE
            binding.container.visibility = View.GONE
        }
        // Throws if selectDeviceIndex is outside the shared device list.
        val deviceEntity: DeviceEntity = PublicHolder.deviceListLiveData.items[PublicHolder.selectDeviceIndex]
        PublicHolder.uploadBean = PillBoxDataModel.DataBean(deviceEntity.boxId.toString(), deviceEntity.name)
        // 稍作延迟后选中传入位置的条目
        lifecycleScope.launchWhenCreated {
            delay(50)
            // Bounds check example: with 3 rows, selectPos 2 is selected, while selectPos 3 is
            // skipped.
            if (adapter.items.isNotEmpty() && adapter.itemCount > selectPos) {
                adapter.selectItem(selectPos)
            }
        }
    }
}
