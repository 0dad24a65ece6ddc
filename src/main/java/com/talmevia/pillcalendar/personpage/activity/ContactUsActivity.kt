/*
 * Runs a contact screen: it inflates a button-panel layout, pads its root below the status bar,
 * attaches listeners built from this activity to the icon and the action button, and then launches
 * a data coroutine. Failures of that coroutine go to an error handler that is also built from the
 * activity.
 */
package com.talmevia.pillcalendar.personpage.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.device.task.ContactUsCloseListener
import app.device.task.ContactUsDataCoroutine
import app.device.task.ContactUsEmailClickListener
import app.device.task.ContactUsErrorHandler
import app.ui.binding.ButtonPanelBinding
import com.talmevia.common.uikit.createExceptionHandler
import com.talmevia.common.uikit.setTopPaddingForStatusBar
import com.talmevia.common.uikit.base.BaseActivity
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class ContactUsActivity : BaseActivity() {
    /**
     * The first access inflates the layout and installs its root as the content view.
     */
    val binding by lazy {
        ButtonPanelBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    companion object {
        const val NONE = 0

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.setTopPaddingForStatusBar(this)
        binding.iconView.setOnClickListener(ContactUsCloseListener(this))
        binding.actionButton.setOnClickListener(ContactUsEmailClickListener(this))
        // Because the coroutine runs in lifecycleScope, it is cancelled when the activity is
        // destroyed. Any uncaught exception goes to the handler made by createExceptionHandler.
        lifecycleScope.launch(
            context = createExceptionHandler(ContactUsErrorHandler(this)),
            start = CoroutineStart.DEFAULT
        ) { ContactUsDataCoroutine(this@ContactUsActivity) }
    }

}
