package app.viewmodel

import app.net.HttpRepository
import com.talmevia.pillcalendar.model.postbody.AddPillBoxPostBody
import com.talmevia.pillcalendar.publicplace.PublicHolder

suspend fun changeImgCoroutine(imgUrl: String, onSuccess: () -> Unit, onFailure: () -> Unit) {
    // selectDeviceIndex must be inside the current device list, or get throws.
    val device = PublicHolder.deviceListLiveData.currentList.get(PublicHolder.selectDeviceIndex)
    val response = HttpRepository.api.addPillBox(AddPillBoxPostBody().apply {
        id = device.boxId
        photo = imgUrl
    })
    // Dispatches on the response code: success block or error block with the code
    launchOnDispatcher(
        response.code,
        codeBlock = { onSuccess() },
        errorBlock = { _ ->
            onFailure()
        }
    )
}
