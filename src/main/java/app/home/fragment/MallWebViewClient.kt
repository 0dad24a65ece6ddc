/*
 * Keeps http and https links inside the WebView and hands links with any other scheme to an
 * external app through ACTION_VIEW.
 */
package app.home.fragment

import android.content.Intent
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class MallWebViewClient(private val webView: WebView, private val mallFragment: MallFragment) :
    WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (request != null && request.url != null) {
            try {
                val url = request.url.toString()
                // Links with a non-web scheme are handed to an external app
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    mallFragment.startActivity(Intent(Intent.ACTION_VIEW, request.url))
                    return true
                }
                // Returning false lets the WebView load the web link itself.
                return false
            } catch (e: Exception) {
                Log.e("MallFragment", "shouldOverrideUrlLoading: " + e.message, e)
                // If no app can handle the scheme, startActivity throws; returning true still
                // stops the WebView from trying to load the link.
                return true
            }
        }
        // A null request or URL falls back to WebViewClient's default handling.
        return super.shouldOverrideUrlLoading(view, request)
    }

}
