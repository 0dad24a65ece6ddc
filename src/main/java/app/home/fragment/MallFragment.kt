/*
 * Hosts a remote page in a WebView whose settings, link handling and touch tracking are set up
 * once in onCreateView. MallWebViewClient decides which links stay inside the WebView.
 * MallTouchListener receives both this fragment and the WebView. Cookies are flushed to storage on
 * each pause, and the WebView is cleared and destroyed only when the fragment itself is destroyed.
 */
package app.home.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings.LOAD_DEFAULT
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui.binding.WebViewBinding2
import app.viewmodel.EmptyViewModel

class MallFragment : Fragment() {
    companion object {
        const val INITIAL_INDEX = 0
    }

    private var binding: WebViewBinding2? = null
    /**
     * Non-null copy of the binding that onCreateView, onDestroy and the home page's back press read
     * directly.
     */
    lateinit var _binding: WebViewBinding2

    private val mallUrl = "https://store.example/"

    private val viewModel: EmptyViewModel by viewModels()

    /**
     * The supplier object serves as the lazy initializer, so CookieManager.getInstance runs only
     * on first use, in onPause.
     */
    private val cookieManager by lazy(CookieManagerSupplier)

    @JvmField
    val thumbnailWidth: Lazy<Float> = lazy {
        context?.run{
            resources?.run {
                displayMetrics?.run {
                    widthPixels / 5f
                }
            }
        } ?: 128f
    }

    /** The x of the last touch down on the web view. */
    @JvmField
    var itemWidth = 0f

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = WebViewBinding2.inflate(inflater, container, false)
        _binding = binding!!

        binding?.run {
            webView.run {
                settings.javaScriptEnabled = true     // Enable JavaScript
                settings.blockNetworkLoads = false    // Allow all network loads

                settings.allowContentAccess = true    // Allow content:// URL access
                settings.cacheMode = LOAD_DEFAULT     // Default cache mode

                webViewClient = MallWebViewClient(this, this@MallFragment)

                setOnTouchListener(MallTouchListener(this@MallFragment, this))

                loadUrl(mallUrl)

            }
        }
        return _binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // If onCreateView never ran, reading the lateinit _binding throws, and this catch logs the
        // error instead.
        try {
            _binding.webView.run {
                clearHistory()
                // Passing true also deletes the disk cache files, not just the in-memory cache.
                clearCache(true)
                destroy()
            }
        } catch (e: Exception) {
            Log.e("MallFragment", "onDestroy: " + e.message, e)
        }
    }

    override fun onPause() {
        super.onPause()
        // Writes cookies still held in memory to persistent storage so the web session survives
        // the process being stopped.
        cookieManager.flush()
    }

}
