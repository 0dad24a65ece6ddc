/*
 * Edits the signed-in person's profile. It inflates the layout and hands the activity itself to
 * separate listener and observer classes, which drive its public dialogs, view model and fields.
 * It then asks the view model to load user info, and the observer receives the result. A new
 * avatar comes back through onActivityResult under request code 4, the same code given to the crop
 * starter in onCreate. The chosen image is uploaded on the IO dispatcher, and the returned URL is
 * kept in avatarUrl and shown.
 */
package com.talmevia.pillcalendar.personpage.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.common.dialog.LoadingDialog
import com.talmevia.common.uikit.base.BaseActivity
import app.device.task.PersonEditAlbumClickListener
import app.device.task.PersonEditCameraClickListener
import app.device.task.PersonEditCloseListener
import app.device.task.PersonEditDismissClickListener
import app.device.task.PersonEditDismissDialogListener
import app.device.task.PersonEditOpenDialogListener
import app.device.task.PersonEditSaveClickListener
import app.device.task.PersonEditSaveEmailListener
import app.device.task.PersonEditShowDialogListener
import app.device.task.PersonEditShowPickerListener
import app.device.task.PersonEditSubmitListener
import app.device.task.PersonEditUserInfoObserver
import app.device.ui.ConfirmDialog
import app.net.HttpRepository
import app.viewmodel.PersonEditViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talmevia.pillcalendar.R
import com.landarix.basicres.databinding.LaunchHasBeenSentDialogBinding
import com.talmevia.fl_mine.databinding.PersonEditInformationActivityBinding
import com.landarix.basicres.databinding.RemindersSelectImgDialogBinding
import com.landarix.photograph.album.AlbumStarter
import com.talmevia.common.uikit.createExceptionHandler
import com.talmevia.common.uikit.loadImageUrl
import com.talmevia.common.uikit.runOnMainThread
import com.talmevia.common.uikit.setTopPaddingForStatusBar
import com.talmevia.common.uikit.showToastResource
import com.landarix.photograph.album.view.AlbumPictureCropActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PersonEditInformationActivity : BaseActivity() {

    /**
     * Reading binding the first time inflates the layout and sets it as the content view, so the
     * first access in onCreate already attaches it.
     */
    val binding by lazy {
        PersonEditInformationActivityBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    val viewModel by viewModels<PersonEditViewModel>()

    private val launchSentDialogBinding by lazy {
        LaunchHasBeenSentDialogBinding.inflate(LayoutInflater.from(this), null, false)
    }
    /**
     * This is kept as a Lazy object rather than a delegate, so isInitialized() can be checked
     * without building the dialog. Being non-cancelable, back presses and outside taps cannot
     * close it; only its done button, wired in onCreate, can.
     */
    @JvmField
    val launchSentDialog = lazy {
        AppCompatDialog(this, R.style.magic_rect_dialog).apply {
            setContentView(launchSentDialogBinding.root)
            setCancelable(false)
        }
    }

    val progressDialog by lazy {
        LoadingDialog(this)
    }

    private val selectImgDialogBinding by lazy {
        RemindersSelectImgDialogBinding.inflate(LayoutInflater.from(this), null, false)
    }
    /**
     * This bottom sheet offers the avatar sources; its cancel, album and camera rows are wired in
     * onCreate.
     */
    val selectImgDialog by lazy {
        BottomSheetDialog(this, R.style.magic_rect_dialog).apply {
            setContentView(selectImgDialogBinding.root)
        }
    }

    val pickerDialog by lazy { ConfirmDialog(this) }

    var loadJob: Job? = null

    @JvmField
    var avatarUrl: String = ""
    var countdownSeconds: Int = 60
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var cropRequest: AlbumStarter

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Catches anything thrown in the coroutine below, including the IllegalStateException
        // raised by check. It closes the progress dialog and shows the image-failure toast.
        val handler = createExceptionHandler {
            progressDialog.dismiss()
            showToastResource(R.string.tips_image_failure)
        }
        lifecycleScope.launch(handler) {
            // Only request code 4 is handled; results for any other code do nothing.
            when (requestCode) {
                // Request code passed to the select-and-crop album screen
                4 -> if (data == null) {
                    // When no Intent comes back, this reports that no image was selected; dismiss
                    // is called even if the dialog was never shown.
                    progressDialog.dismiss()
                    showToastResource(R.string.tips_no_select_image)
                } else {
                    val clipImagePath = data.getStringExtra("key_image_path")
                    // If the path extra is missing, the coroutine ends silently, before the
                    // progress dialog appears.
                    clipImagePath ?: return@launch
                    progressDialog.show()
                    withContext(Dispatchers.IO) {
                        val upload = HttpRepository.uploadImage(clipImagePath)
                        // A non-zero code throws with the server message, so avatarUrl keeps its
                        // old value and the exception handler runs.
                        check(upload.code == 0) { upload.message }
                        avatarUrl = upload.data
                        // The block runs on the IO dispatcher, so the view updates hop back to the
                        // main thread.
                        runOnMainThread {
                            progressDialog.dismiss()
                            binding.ivAva.loadImageUrl(avatarUrl, null)
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Pads the root by the status bar height so the content starts below the status bar.
        binding.root.setTopPaddingForStatusBar(this)
        binding.run {
            ivClose.setOnClickListener(PersonEditCloseListener(this@PersonEditInformationActivity))
            tvChangAva.setOnClickListener(PersonEditOpenDialogListener(this@PersonEditInformationActivity))
            tvGetVerify.setOnClickListener(PersonEditSaveEmailListener(this@PersonEditInformationActivity))
            btnSave.setOnClickListener(PersonEditSubmitListener(this@PersonEditInformationActivity))
            ivAva.setOnClickListener(PersonEditShowDialogListener(this@PersonEditInformationActivity))
            tvCancelAccount.setOnClickListener(PersonEditShowPickerListener(this@PersonEditInformationActivity))
        }
        launchSentDialogBinding.btnDialogDone.setOnClickListener(PersonEditDismissClickListener(this@PersonEditInformationActivity))
        selectImgDialogBinding.run {
            tvCancel.setOnClickListener(PersonEditDismissDialogListener(this@PersonEditInformationActivity))
            tvSelectedAlbum.setOnClickListener(PersonEditAlbumClickListener(this@PersonEditInformationActivity))
            tvTakePhoto.setOnClickListener(PersonEditCameraClickListener(this@PersonEditInformationActivity))
        }
        // The shared confirm dialog is given this screen's texts and colours once. Of its options,
        // only the second text gets a click listener here.
        pickerDialog.binding.run {
            thirdText.setText(R.string.upgrade_later)
            thirdText.typeface = Typeface.DEFAULT
            thirdText.setTextColor(ContextCompat.getColor(this@PersonEditInformationActivity, R.color.gray_600))
            fourthText.setText(R.string.buy_member)
            fourthText.visibility = View.VISIBLE
            firstText.setTextColor(ContextCompat.getColor(this@PersonEditInformationActivity, R.color.gray_750))
            firstText.setText(R.string.sign_out)
            secondText.setTextColor(ContextCompat.getColor(this@PersonEditInformationActivity, R.color.gray_600))
            secondText.setText(R.string.yes_sir)
            secondText.setOnClickListener(PersonEditSaveClickListener(this@PersonEditInformationActivity))
        }
        // The observer is bound to this activity's lifecycle, so it receives results only while
        // the activity is started.
        viewModel.resultLiveData.observe(this, PersonEditUserInfoObserver(this@PersonEditInformationActivity))
        // Registers the album select-and-crop flow with request code 4, which is the branch
        // handled in onActivityResult.
        cropRequest = AlbumPictureCropActivity.forSelectAndCropResult(this, 4)

        // Called after the observer is registered, so the loaded user info reaches it.
        viewModel.loadUserInfoRepository()
    }
}
