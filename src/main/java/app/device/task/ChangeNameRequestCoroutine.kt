/*
 * Sends an update for the selected box carrying only its id and name, then hands the response to
 * ChangeNameResultLambda on the main thread.
 */
package app.device.task

import com.talmevia.common.uikit.runOnMainThread
import com.talmevia.common.uikit.updatePillBox
import com.talmevia.pillcalendar.model.postbody.AddPillBoxPostBody
import com.talmevia.pillcalendar.personpage.activity.PillBoxEditActivity
import app.net.HttpRepository

class ChangeNameRequestCoroutine(private val activity:PillBoxEditActivity,private val text: String) {

    suspend operator fun invoke() {
        with(activity){
            val changeNameModel =
                HttpRepository.api.updatePillBox(AddPillBoxPostBody().apply {
                    id = activity.selectedDevice.boxId
                    // Reads the name from selectedDevice rather than text, so ChangeNameCoroutine
                    // must assign it before this runs.
                    boxName = activity.selectedDevice.name
                })
            runOnMainThread(ChangeNameResultLambda(activity,changeNameModel,text))
        }
    }

}
