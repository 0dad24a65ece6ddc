/*
 * Screen for adding a pill box: a form, plus a bottom sheet for choosing a photo from the album or
 * taking one with the camera. onCreate attaches the click listeners, each built with this
 * activity. It also sets refreshDeviceListLiveData to false and registers the album cropper under
 * request code 4. When the crop returns, a usable path is either previewed locally or, unless
 * SPRepository.isFirstTime holds, uploaded on the IO dispatcher. onDestroy closes both dialogs.
 */
package com.talmevia.pillcalendar.personpage.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.talmevia.common.uikit.base.BaseActivity
import app.common.dialog.LoadingDialog
import app.device.task.AddBoxErrorToastLambda
import app.device.task.AddNormalBoxAlbumClickListener
import app.device.task.AddNormalBoxCameraClickListener
import app.device.task.AddNormalBoxCloseClickListener
import app.device.task.AddNormalBoxDismissClickListener
import app.device.task.AddNormalBoxSaveClickListener
import app.device.task.AddNormalBoxShowClickListener
import app.device.task.UploadImgCoroutine
import com.landarix.photograph.album.AlbumStarter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talmevia.common.uikit.R
import com.talmevia.common.uikit.createExceptionHandler
import com.talmevia.common.uikit.loadImageFile
import com.talmevia.common.uikit.setTopPaddingForStatusBar
import com.talmevia.common.uikit.showToastResource
import app.ui.binding.FormEditBinding
import com.landarix.basicres.databinding.RemindersSelectImgDialogBinding
import com.talmevia.pillcalendar.publicplace.PublicHolder
import com.talmevia.pillcalendar.repository.SPRepository
import com.landarix.photograph.album.view.AlbumPictureCropActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddNormalBoxActivity : BaseActivity() {

    /** 是否第一次添加药盒 */
    var isFirstAdd: Boolean = false
    /** 通过反射inflate布局并设置为内容 */
    val binding: FormEditBinding by lazy {
        val inflated = FormEditBinding.inflate(layoutInflater)
        setContentView(inflated.root)
        inflated
    }
    /**
     * Inflated with no parent and not attached; the bottom sheet adds the view when it sets its
     * content.
     */
    val dialogBinding: RemindersSelectImgDialogBinding by lazy {
        RemindersSelectImgDialogBinding.inflate(LayoutInflater.from(this@AddNormalBoxActivity), null, false)
    }
    /**
     * Built on first access and uses the uikit BottomDialog style.
     */
    val selectImgDialog: BottomSheetDialog by lazy {
        BottomSheetDialog(this@AddNormalBoxActivity, R.style.BottomDialog).apply {
            this.setContentView(dialogBinding.root)
        }
    }
    val loadingDialog: LoadingDialog by lazy { LoadingDialog(this@AddNormalBoxActivity) }
    /**
     * Local path of the last cropped image; stays "" until a crop returns a non-empty path.
     */
    var imagePath: String = ""
    /** The address of the uploaded photo, sent with the new box. */
    var imageUrl: String = ""
    /**
     * Assigned at the end of onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var albumStarter: AlbumStarter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        isFirstAdd = intent.getBooleanExtra("BUNDLE_KEY_IS_FIRST_ADD", false)
        binding.root.setTopPaddingForStatusBar(this)
        with(binding) {

            iconView.setOnClickListener(AddNormalBoxCloseClickListener(this@AddNormalBoxActivity))

            messageText.setOnClickListener(AddNormalBoxShowClickListener(this@AddNormalBoxActivity))

            confirmButton.setOnClickListener(AddNormalBoxSaveClickListener(this@AddNormalBoxActivity))
        }
        with(dialogBinding) {
            tvCancel.setOnClickListener(AddNormalBoxDismissClickListener(this@AddNormalBoxActivity))
            tvSelectedAlbum.setOnClickListener(AddNormalBoxAlbumClickListener(this@AddNormalBoxActivity))
            tvTakePhoto.setOnClickListener(AddNormalBoxCameraClickListener(this@AddNormalBoxActivity))
        }
        // onCreate runs on the main thread, which LiveData's value setter requires.
        PublicHolder.refreshDeviceListLiveData.value = false

        // 4 为选图裁剪的请求码
        albumStarter = AlbumPictureCropActivity.forSelectAndCropResult(this, 4)
    }

    /**
     * Dismisses both dialogs so neither stays attached after the window is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadingDialog.dismiss()
        selectImgDialog.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Must match the request code 4 given to forSelectAndCropResult in onCreate.
        if (requestCode == 4) {
            // A null intent shows the crop-failed toast, while an intent with a null or empty path
            // is ignored without a message.
            if (data != null) {
                val path = data.getStringExtra("key_image_path")
                Log.d("TAG", "onActivityResult: $path")
                if (!path.isNullOrEmpty()) {
                    imagePath = path
                    // On a first run the image is only previewed and nothing is uploaded.
                    if (SPRepository.isFirstTime) {
                        binding.imageFilter.loadImageFile(imagePath)
                    } else {
                        // The loading dialog is shown here before the upload; this method does not
                        // dismiss it.
                        loadingDialog.show()
                        // The upload runs on IO, and any exception is turned into a toast by
                        // AddBoxErrorToastLambda.
                        lifecycleScope.launch(
                                Dispatchers.IO + createExceptionHandler(AddBoxErrorToastLambda)
                        ) { UploadImgCoroutine(path, this@AddNormalBoxActivity)() }
                    }
                }
            } else {
                showToastResource(R.string.photo_cut_fail)
            }
        }
    }
}
