/*
 * Creates a pill box on the server from the entered name and the activity's uploaded image URL,
 * then passes the response code to launchOnDispatcher with AddBoxFinishLambda for success and
 * AddBoxErrorCoroutine for failure.
 */
package app.device.task

import com.talmevia.common.uikit.addPillBox
import com.talmevia.common.uikit.launchOnDispatcher
import com.talmevia.pillcalendar.model.postbody.AddPillBoxPostBody
import com.talmevia.pillcalendar.personpage.activity.AddNormalBoxActivity
import app.net.HttpRepository

class AddBoxCoroutine(private val boxName: String, private val activity: AddNormalBoxActivity) {

    suspend operator fun invoke() {
        // Only the name and the activity's uploaded photo are filled; the other fields are empty strings.
        val axisId = HttpRepository.api.addPillBox(
            AddPillBoxPostBody(
                boxName,
                "",
                "",
                activity.imageUrl,
                "",
                ""
            )
        )
        // Only the response's code is passed on; the rest of the response is not read.
        launchOnDispatcher(
            axisId.code,
            AddBoxFinishLambda(activity), AddBoxErrorCoroutine()
        )
    }

}
