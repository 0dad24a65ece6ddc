/*
 * Builds a screen where the user sets up one reminder row per daily dose, starting with as many
 * rows as the launching intent asks for. Most clicks and adapter events go to separate callback
 * objects that receive this activity, so those callbacks work on the public adapter, view model,
 * dialogs and selectedIndex held here. The dialogs are lazy and are created when onCreate first
 * wires them. A chosen image comes back through onActivityResult under request code 4, the view
 * model uploads it, and the returned URL is stored on the selected pill before the list is
 * redrawn.
 */
package com.talmevia.pillcalendar.homepage.activity

import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talmevia.common.uikit.dpToPx
import com.talmevia.common.uikit.setTopPaddingForStatusBar
import com.talmevia.common.uikit.showToastResource
import app.common.dialog.LoadingDialog
import app.common.dialog.NumberPickerDialog
import com.talmevia.pillcalendar.R
import app.home.addtime.TimeSetupAdapter
import app.activity.callbacks.LimitedTimesClickListener
import app.activity.callbacks.LimitedTimesConfirmListener
import app.activity.callbacks.LimitedTimesDismissAlbumClick
import app.activity.callbacks.SetLimitedTimesIndexChanged
import app.activity.callbacks.SetLimitedTimesPillConfirm
import app.activity.callbacks.SetLimitedTimesPillSelected
import app.activity.callbacks.SetLimitedTimesShowDialog
import app.activity.callbacks.SetRemindersCameraClickListener
import app.activity.callbacks.SetRemindersCancelClickListener
import app.activity.callbacks.SetRemindersCloseClickListener
import app.activity.callbacks.SetRemindersConfirmClickListener
import app.activity.callbacks.SetRemindersDismissClickListener
import app.activity.callbacks.SetRemindersSaveClickListener
import app.activity.callbacks.SetRemindersValidateClickListener
import app.device.ui.BaseConnectActivity
import app.device.ui.ConfirmDialog
import app.ui.binding.RecyclerBarBinding
import com.landarix.basicres.databinding.RemindersSelectImgDialogBinding
import app.viewmodel.SetRemindersViewModel
import com.landarix.photograph.album.AlbumStarter
import com.landarix.photograph.album.view.AlbumPictureCropActivity

class SetRemindersLimitedTimesActivity : BaseConnectActivity() {

    /**
     * Reading binding for the first time inflates the layout and makes it the content view, so the
     * later setContentView in onCreate sets the same root again.
     */
    val binding: RecyclerBarBinding by lazy {
        RecyclerBarBinding.inflate(layoutInflater).apply { setContentView(root) }
    }
    /**
     * Assigned at the end of onCreate; reading it before then throws because it is lateinit.
     */
    lateinit var cropRequest: AlbumStarter
    val adapter by lazy {
        TimeSetupAdapter(this, false, SetLimitedTimesPillSelected(this))
    }
    val viewModel by viewModels<SetRemindersViewModel>()
    /**
     * Starts at DEFAULT_POSITION (0) and is exposed as a plain JVM field instead of through a
     * getter and setter.
     */
    @JvmField var selectedIndex = DEFAULT_POSITION
    var timesPerDay: Int = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // With no extra the count falls back to 1, which gives a single reminder row.
        timesPerDay = intent.getIntExtra("BUNDLE_KEY_TIMES", 1)
        binding.root.setTopPaddingForStatusBar(this)

        binding.includedBar.apply {
            titleText.setText(R.string.Limited_times)
            valueText.apply {
                setText(R.string.save)
                visibility = View.VISIBLE
            }
            imageView.setOnClickListener(SetRemindersCloseClickListener(this@SetRemindersLimitedTimesActivity))
            valueText.setOnClickListener(SetRemindersValidateClickListener(this@SetRemindersLimitedTimesActivity))
        }

        binding.recyclerView.adapter = adapter
        adapter.onPickerNumClick = SetLimitedTimesPillConfirm(this) //回调
        adapter.onCopyNextClick = SetLimitedTimesShowDialog(this) //回调
        adapter.onExpandClick = SetLimitedTimesIndexChanged(this) //回调

        // Touching dialogBinding here inflates the image-source sheet layout before imageDialog
        // exists, so its buttons are wired in advance.
        dialogBinding.apply {
            tvCancel.setOnClickListener(SetRemindersDismissClickListener(this@SetRemindersLimitedTimesActivity)) //回调
            tvSelectedAlbum.setOnClickListener(LimitedTimesDismissAlbumClick(this@SetRemindersLimitedTimesActivity)) //回调
            tvTakePhoto.setOnClickListener(SetRemindersCameraClickListener(this@SetRemindersLimitedTimesActivity)) //回调
        }

          // sectionOne and sectionTwo show the same texts and differ only in the listeners on
          // their two buttons.
          sectionOne.binding.apply {
              thirdText.setText(R.string.copy_pills_to_all)
              firstText.setText(R.string.cancel)
              secondText.setText(R.string.ok)
              firstText.setOnClickListener(LimitedTimesConfirmListener(this@SetRemindersLimitedTimesActivity)) //回调
              secondText.setOnClickListener(SetRemindersConfirmClickListener(this@SetRemindersLimitedTimesActivity)) //回调
          }

        sectionTwo.binding.apply {
            this.thirdText.setText(R.string.copy_pills_to_all)
            this.firstText.setText(R.string.cancel)
            this.secondText.setText(R.string.ok)
            this.firstText.setOnClickListener(SetRemindersCancelClickListener(this@SetRemindersLimitedTimesActivity)) //回调
            this.secondText.setOnClickListener(
                SetRemindersSaveClickListener(this@SetRemindersLimitedTimesActivity)
            )
        }

        // This dialog gets no first-button text or listener, and only its second button is wired.
        sectionThree.binding.apply {
            this.thirdText.setText(R.string.device_connect_failure)
            this.secondText.setText(R.string.back)
            this.secondText.setOnClickListener(
                SetRemindersCloseClickListener(this@SetRemindersLimitedTimesActivity) //回调
            )
        }

        // The non-null assertion throws if the picker's layout has no btnDone view.
        bottomSheetDialog.findViewById<View>(R.id.btnDone)!!.setOnClickListener(LimitedTimesClickListener(this)) //回调

        // Adds one row per dose, so an extra of 3 yields three rows, and zero or a negative count
        // adds none.
        repeat(timesPerDay) { adapter.addReminder() }

        // The request code 4 registered here is the one onActivityResult checks.
        cropRequest = AlbumPictureCropActivity.forSelectAndCropResult(this, 4)

    }

    val dialogBinding by lazy {
        RemindersSelectImgDialogBinding.inflate(LayoutInflater.from(this), null, false)
    }

    val imageDialog by lazy {
        BottomSheetDialog(this, R.style.RoundedBottomSheetDialog).also {
            it.setContentView(dialogBinding.root)
        }
    }

    /**
     * Shifts the picker window by 32 dp, converted to pixels, through the y field of its layout
     * attributes.
     */
    val bottomSheetDialog by lazy {
        NumberPickerDialog(this, 0, 1, ContextCompat.getColor(this, R.color.green)).also {
            it.window?.apply {
                attributes.y = dpToPx(32f)
            }
        }
    }

    override fun onConnected(device: BluetoothDevice?) {}
    val loadingDialog by lazy {
        LoadingDialog(this)
    }
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results that carry data under request code 4 are handled, and everything else falls
        // through after super.
        if (requestCode == 4 && data != null) {
            val path = data.getStringExtra("key_image_path")
                Log.d("TAG", "onActivityResult: $path")
                loadingDialog.show()
                // The loading dialog stays up until one of the two callbacks runs. On success the
                // URL goes onto the selected pill, if there is one, and the whole list is redrawn
                // because the changed row is not tracked here.
                viewModel.uploadImg(path, { url ->
                    viewModel.selectedPill?.imgPath = url
                    adapter.notifyDataSetChanged()
                    loadingDialog.dismiss()
                }, {
                    loadingDialog.dismiss()
                    showToastResource(R.string.failure_to_upload_image)
                })
        }
    }
    val sectionOne by lazy {
        ConfirmDialog(this)
    }

    val sectionTwo by lazy {
        ConfirmDialog(this)
    }

    val sectionThree by lazy {
        ConfirmDialog(this)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
