package app.device.task

import app.net.HttpRepository
import com.talmevia.common.uikit.R
import com.talmevia.pillcalendar.model.postbody.AddPillBoxPostBody
import com.talmevia.pillcalendar.personpage.activity.PillBoxEditActivity
import com.talmevia.pillcalendar.publicplace.PublicHolder

suspend fun PillBoxImageUpdateCoroutine(activity: PillBoxEditActivity, imagePath: String) {
    val bean = HttpRepository.api
        .addPillBox(AddPillBoxPostBody().also {
            it.id = activity.selectedDevice.boxId
            it.photo = activity.selectedDevice.imgPath
        })
    runOnMainThread {
        // Code 0 means success: only then is the new image shown, result 30000 set and a device
        // list refresh signalled.
        if (bean.code == 0) {
            activity._binding.ivDeviceImg.loadImageUrl(imagePath, R.drawable.default_image)
            PillBoxEditActivity.presenterOf(activity).dismiss()
            activity.setResult(30000)
            PublicHolder.refreshDeviceListLiveData.k(true)
        } else {
            // The dialog is dismissed on both branches, so it never stays open after a reply.
            PillBoxEditActivity.presenterOf(activity).dismiss()
            showToastResource(R.string.error_default)
        }
    }
}
