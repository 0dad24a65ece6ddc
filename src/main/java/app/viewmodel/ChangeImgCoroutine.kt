/*
 * Sets a new photo on the selected pill box by posting the box's id with the image URL through
 * addPillBox. The response code then chooses onSuccess or onFailure, and the error code itself is
 * dropped.
 */
package app.viewmodel

import app.net.HttpRepository
import com.talmevia.pillcalendar.model.postbody.AddPillBoxPostBody
import com.talmevia.pillcalendar.publicplace.PublicHolder
import com.talmevia.pillcalendar.repository.SPRepository
import com.talmevia.common.uikit.launchOnDispatcher

suspend fun changeImgCoroutine(imgUrl: String, onSuccess: () -> Unit, onFailure: () -> Unit) {
    // selectDeviceIndex must point into the device list, because the box is read before any
    // request is sent.
    val device = PublicHolder.deviceListLiveData.items.get(PublicHolder.selectDeviceIndex)
    val response = HttpRepository.api.addPillBox(AddPillBoxPostBody().apply {
        id = device.boxId
        photo = imgUrl
    }, "Bearer ${SPRepository.token}")
    // Dispatches on the response code: success block or error block with the code
    launchOnDispatcher(
        response.code,
        codeBlock = { onSuccess() },
        errorBlock = { _ ->
            onFailure()
        }
    )
}
