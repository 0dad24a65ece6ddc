package app.device.task

import android.content.Intent
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.talmevia.pillcalendar.personpage.activity.TermsWebActivity

/**
 * WebViewClient for TermsWebActivity: keeps http(s) pages in the WebView and
 * hands any other requested URL to an external app.
 */
class TermsWebViewClient : WebViewClient {
    private val activity: TermsWebActivity
    private val webView: WebView
    
    constructor(webView: WebView, activity: TermsWebActivity) : super() {
        this.webView = webView
        this.activity = activity
    }

    /**
     * Checks the request's URL: http(s) keeps loading here,
     * other schemes go to ACTION_VIEW.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request or request URL gets default handling.
        return request?.takeIf { it.url != null }?.let {
            return try {
                if (it.url.toString().startsWith("http://") || it.url.toString().startsWith("https://")) {
                    false
                } else {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, it.url))
                    true
                }
            } catch (e: Exception) {
                Log.e("TermsWebActivity", "shouldOverrideUrlLoading: ${e.message}", e)
                true
            }
        } ?: kotlin.run {
            super.shouldOverrideUrlLoading(view, request)
        }
    }
}
