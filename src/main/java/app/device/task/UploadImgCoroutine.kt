/*
 * Uploads a local image and, on success, stores the returned data as the activity's imageUrl. The
 * loading dialog is dismissed on both outcomes, and a failure also shows the no-permission toast.
 */
package app.device.task

import androidx.constraintlayout.utils.widget.ImageFilterView
import app.net.HttpRepository
import com.talmevia.common.uikit.R
import com.talmevia.common.uikit.launchOnDispatcher
import com.talmevia.common.uikit.loadImageFile
import com.talmevia.common.uikit.runOnMainThread
import com.talmevia.common.uikit.showToastResource
import com.talmevia.pillcalendar.personpage.activity.AddNormalBoxActivity

internal class UploadImgCoroutine(private val imagePath: String, private val activity: AddNormalBoxActivity) {

    suspend operator fun invoke() {

        val imageResponse = HttpRepository.uploadImage(imagePath)
        launchOnDispatcher(imageResponse.code, {
            activity.imageUrl = imageResponse.data
            // Views may only be touched on Android's main thread, so the dialog and preview work
            // is posted there; the preview loads the local file, not the uploaded URL.
            runOnMainThread {
                activity.loadingDialog.dismiss()
                val ivBox: ImageFilterView = activity.binding.imageFilter
                ivBox.loadImageFile(imagePath)
            }
        }, {
            runOnMainThread {
                activity.loadingDialog.dismiss()
                showToastResource(R.string.no_permission)
            }
        })
    }
}
