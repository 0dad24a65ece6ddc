package app.device.task

import app.net.HttpRepository
import com.talmevia.common.uikit.getLanguageCode
import com.talmevia.common.uikit.runOnMainThread
import com.talmevia.pillcalendar.personpage.activity.TermsActivity

/**
 * Load the terms page content and show it on the main thread (from TermsActivity.getData).
 */
suspend fun TermsActivity.loadTermsData() {
    val api = HttpRepository.getApi()
    val it = api.getSystemContent(
        getLanguageCode(),
        if (agreed) "4" else "3"
    )
    // Only the view update runs on the main thread; null or empty content leaves the current text
    // untouched.
    runOnMainThread {
        val str = it.data.content
        if (!str.isNullOrEmpty()) {
            binding.contentText.text = str.replace("&nbsp;", " ")
        }
    }
}
