/*
 * Loads FAQ records for the activity's language; with code 0 they are appended to recordsLiveData,
 * otherwise onError gets the code as text, e.g. 3 gives "3".
 */
package app.device.task

import app.net.HttpRepository
import com.talmevia.common.uikit.getLanguageCode
import com.talmevia.pillcalendar.personpage.activity.FaqListActivity

suspend fun FaqListDataCoroutine(activity: FaqListActivity, onError: (msg: String) -> Unit) {
    HttpRepository.api
        .getFeedbackQuestions(activity.getLanguageCode())
        .let {
            if (it.code == 0) {
                activity.recordsLiveData.addAll(it.data.records)
            }
            else {
                onError(it.code.toString())
            }
        }
}
