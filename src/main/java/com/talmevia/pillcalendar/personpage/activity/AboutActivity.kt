/*
 * Shows the installed app's version, lets the user close the screen, and loads the about data in a
 * coroutine. Click handling, data loading and error display live in separate classes that each
 * receive this activity. Errors from the loading coroutine go to AboutErrorLambda through the
 * exception handler.
 */
package com.talmevia.pillcalendar.personpage.activity

import android.os.Bundle
import app.ui.binding.ItemCardBinding
import androidx.lifecycle.lifecycleScope
import com.talmevia.common.uikit.base.BaseActivity
import app.device.task.AboutCloseClickListener
import app.device.task.AboutDataCoroutine
import app.device.task.AboutErrorLambda
import com.talmevia.common.uikit.createExceptionHandler
import com.talmevia.common.uikit.setTopPaddingForStatusBar
import kotlinx.coroutines.launch

class AboutActivity : BaseActivity() {
    /** inflate布局并设置为内容 */
    val binding: ItemCardBinding by lazy {
        // The first access to binding also sets the content view.
        val inflated = ItemCardBinding.inflate(layoutInflater)
        setContentView(inflated.root)
        inflated
    }

    companion object {
        /**
         * Flags of 0 ask getPackageInfo for no extra sections.
         */
        private const val DEFAULT_VALUE = 0;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.setTopPaddingForStatusBar(this)
        with(binding) {
            /** 版本号 */
            val versionName = packageManager.getPackageInfo(packageName, DEFAULT_VALUE).versionName
            // A versionName of "1.0.3" is shown as "V 1.0.3".
            subtitleText.text = "V $versionName"

            imageView.setOnClickListener(AboutCloseClickListener(this@AboutActivity))
        }
        // lifecycleScope cancels the coroutine when the activity is destroyed.
        lifecycleScope.launch(createExceptionHandler(AboutErrorLambda(this@AboutActivity))) {
            AboutDataCoroutine(this@AboutActivity)()
        }
    }
}
