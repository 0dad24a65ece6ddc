/*
 * Sends a pill box update with the selected device's box id and stored image path, then handles
 * the reply on the main thread. On code 0 it loads imagePath into the device image, dismisses the
 * presenter, sets result 30000 and sets refreshDeviceListLiveData to true. Any other code
 * dismisses the presenter and shows the default error toast.
 */
package app.device.task

import app.net.HttpRepository
import com.talmevia.common.uikit.loadImageUrl
import com.talmevia.common.uikit.runOnMainThread
import com.talmevia.common.uikit.showToastResource
import com.talmevia.common.uikit.updatePillBox
import com.talmevia.common.uikit.R
import com.talmevia.pillcalendar.model.postbody.AddPillBoxPostBody
import com.talmevia.pillcalendar.personpage.activity.PillBoxEditActivity
import com.talmevia.pillcalendar.publicplace.PublicHolder

suspend fun PillBoxImageUpdateCoroutine(activity: PillBoxEditActivity, imagePath: String) {
    val bean = HttpRepository.api
        .updatePillBox(AddPillBoxPostBody().also {
            it.id = activity.selectedDevice.boxId
            it.photo = activity.selectedDevice.imgPath
        })
    runOnMainThread {
        if (bean.code == 0) {
            activity.binding.ivDeviceImg.loadImageUrl(imagePath, R.drawable.default_image)
            activity.presenter.dismiss()
            activity.setResult(30000)
            PublicHolder.refreshDeviceListLiveData.value = true
        } else {
            activity.presenter.dismiss()
            showToastResource(R.string.error_default)
        }
    }
}
