/*
 * Requests system content in the activity's language, then passes the response to runOnMainThread,
 * where AboutContentUpdateLambda shows it; AboutDataCoroutine runs this on IO.
 */
package app.device.task

import com.talmevia.common.uikit.getLanguageCode
import com.talmevia.common.uikit.runOnMainThread
import com.talmevia.pillcalendar.personpage.activity.AboutActivity
import app.net.HttpRepository

class AboutFetchCoroutine(private val activity: AboutActivity) {

    /**
     * Sent to getSystemContent as the string "2", alongside the language code.
     */
    private val systemDataContent = 2

    suspend operator fun invoke() {
        val systemContentModel = HttpRepository.api.getSystemContent(
            activity.getLanguageCode(), systemDataContent.toString()
        )
        runOnMainThread(AboutContentUpdateLambda(activity, systemContentModel))
    }


}
