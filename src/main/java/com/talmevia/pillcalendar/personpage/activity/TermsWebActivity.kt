/*
 * Shows a web page whose header title depends on a boolean passed in the launching intent. start()
 * puts that flag into the intent, and onCreate reads it back to pick the title. onCreate then sets
 * up the WebView and its client, and starts the content load in a coroutine.
 */
package com.talmevia.pillcalendar.personpage.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import androidx.lifecycle.lifecycleScope
import app.ui.binding.WebViewBinding
import com.talmevia.common.uikit.base.BaseActivity
import app.device.task.TermsWebBackListener
import app.device.task.TermsWebViewClient
import app.device.task.ToastErrorHandler
import app.device.task.loadTermsWebData
import com.talmevia.common.uikit.createExceptionHandler
import com.talmevia.common.uikit.setTopPaddingForStatusBar
import com.talmevia.pillcalendar.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TermsWebActivity : BaseActivity() {
    companion object {
        const val ZERO = 0
        /**
         * Stores showAgree under the same literal key that onCreate reads, so the two key strings
         * must stay identical.
         */
        fun start(context: Context, showAgree: Boolean) {
            context.startActivity(
                Intent(context, TermsWebActivity::class.java)
                    .putExtra("INTENT_KEY_BOOL", showAgree)
            )
        }
    }

    // Inflates the binding and shows its root
    val binding by lazy {
        val inflated = WebViewBinding.inflate(layoutInflater)
        setContentView(inflated.root)
        inflated
    }

    var showAgree = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing extra reads as false, which selects about_dispute_solution as the title; true
        // selects privacy_statement.
        showAgree = intent.getBooleanExtra("INTENT_KEY_BOOL", false)
        binding.root.setTopPaddingForStatusBar(this)

        binding.includedBar.apply {
            imageView.setOnClickListener(TermsWebBackListener(this@TermsWebActivity))
            valueText.setText(if (showAgree) R.string.privacy_statement else R.string.about_dispute_solution)
        }

        binding.webView.apply {
            settings.apply {
                javaScriptEnabled = true
                blockNetworkLoads = false
                allowContentAccess = true
                // LOAD_DEFAULT uses a cached response while it is still valid and goes to the
                // network otherwise.
                cacheMode = WebSettings.LOAD_DEFAULT
            }
            webViewClient = TermsWebViewClient(this, this@TermsWebActivity)
            // The load runs on the main dispatcher in the activity's lifecycle scope, so it is
            // cancelled when the activity is destroyed. Any exception it throws goes to the
            // handler built from ToastErrorHandler.
            lifecycleScope.launch(Dispatchers.Main + createExceptionHandler(ToastErrorHandler)) {
                this@TermsWebActivity.loadTermsWebData()
            }
        }
    }
}
