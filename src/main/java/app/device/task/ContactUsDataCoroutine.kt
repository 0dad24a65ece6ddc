/*
 * Fetches system content for the activity's language with the fixed argument "1", then writes its
 * content into tvContent on the main thread.
 */
package app.device.task

import app.net.HttpRepository
import com.talmevia.common.uikit.getLanguageCode
import com.talmevia.common.uikit.runOnMainThread
import com.talmevia.pillcalendar.personpage.activity.ContactUsActivity

suspend fun ContactUsDataCoroutine(activity: ContactUsActivity) {
    val responseBean = HttpRepository.api
        .getSystemContent(activity.getLanguageCode(), "1")
    runOnMainThread {
        activity.binding.tvContent.text = responseBean.data.content
    }
}
