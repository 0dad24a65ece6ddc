package app.device.task

import app.net.HttpRepository
import com.talmevia.common.uikit.getLanguageCode
import com.talmevia.common.uikit.runOnMainThread
import com.talmevia.pillcalendar.personpage.activity.TermsWebActivity

/**
 * Load the agreement URL and open it in the WebView (from TermsWebActivity.getData).
 */
suspend fun TermsWebActivity.loadTermsWebData() {
    val api = HttpRepository.api
    val it = api.getUserAgreement(
        getLanguageCode(),
        if (showAgree) "2" else "1"
    )
    // A null data field loads nothing; WebView calls must run on the main thread.
    it.data?.let {
        runOnMainThread {
            binding.webView.loadUrl(it)
        }
    }
}
