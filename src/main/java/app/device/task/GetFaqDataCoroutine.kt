/*
 * Loads the FAQ entries for the activity's language using the stored bearer token. On success, the
 * response data is added to the activity's faqList and updateSize is called. On failure, the block
 * receives a string resource id, which is resolved to text and handed to onResult.
 */
package app.device.task

import app.net.HttpRepository
import com.talmevia.common.uikit.getLanguageCode
import com.talmevia.common.uikit.launchOnDispatcher
import com.talmevia.pillcalendar.personpage.activity.CantFindBoxActivity
import com.talmevia.pillcalendar.repository.SPRepository

internal class GetFaqDataCoroutine(
    private val activity: CantFindBoxActivity,
    private val onResult: (String) -> Unit
) {

    suspend operator fun invoke() {

        val faqResult = HttpRepository.api.getFeedbackQuestion(
            activity.getLanguageCode(),
            null,
            "Bearer " + SPRepository.token
        )
        launchOnDispatcher(faqResult.code, {

            activity.faqList.apply {
                items.add(faqResult.data)
                updateSize()
            }
        }, {
            onResult(this@GetFaqDataCoroutine.activity.getString(it))
        })
    }
}
