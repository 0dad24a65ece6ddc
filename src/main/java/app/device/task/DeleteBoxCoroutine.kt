/*
 * Deletes the selected pill box and, on success, resets the shared selection and closes the edit
 * screen. The box comes from PublicHolder's device list at selectDeviceIndex, and its id and the
 * stored bearer token go to removePillBox. The response code then goes to launchOnDispatcher along
 * with a success block and a failure block.
 */
package app.device.task

import app.net.HttpRepository
import com.talmevia.common.uikit.R
import com.talmevia.common.uikit.launchOnDispatcher
import com.talmevia.common.uikit.showToastResource
import com.talmevia.pillcalendar.personpage.activity.PillBoxEditActivity
import com.talmevia.pillcalendar.publicplace.PublicHolder
import com.talmevia.pillcalendar.repository.SPRepository

internal class DeleteBoxCoroutine(private val activity: PillBoxEditActivity) {

    suspend operator fun invoke() {

        val model = PublicHolder.run {
            deviceListLiveData.items[selectDeviceIndex]
        }
        val result = HttpRepository.api.removePillBox(
            model.boxId.toString(),
            "Bearer " + SPRepository.token
        )
        launchOnDispatcher(result.code, {
            PublicHolder.selectDeviceIndex = 0
            activity.apply {
                // setResult must run before finish so that the calling screen receives code 30000.
                setResult(30000)
                PublicHolder.refreshDeviceListLiveData.value = true
                SPRepository.lastSelectedMac = ""
                showToastResource(R.string.success)
                finish()
            }
        }, {
            showToastResource(R.string.no_permission)
        })
    }
}
