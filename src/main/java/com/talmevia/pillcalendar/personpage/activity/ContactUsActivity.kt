package com.talmevia.pillcalendar.personpage.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.talmevia.common.uikit.R
import com.talmevia.common.uikit.base.BaseActivity
import com.talmevia.pillcalendar.databinding.ContactUsActivityBinding
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class ContactUsActivity : BaseActivity() {
    private val binding by lazy {
        // First access inflates the layout and sets it as content view, so binding must not be
        // touched before super.onCreate.
        ContactUsActivityBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    companion object {
        const val NONE = 0

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        R.layout.setTopPaddingForStatusBar(binding.root, this)
        binding.iconView.setOnClickListener(ContactUsCloseListener(this))
        binding.actionButton.setOnClickListener(ContactUsEmailClickListener(this))
        // Runs in lifecycleScope, so the load is cancelled when this activity is destroyed; errors
        // go to the handler built from ContactUsErrorHandler.
        lifecycleScope.launch(
            context = R.layout.coroutineExceptionHandler(ContactUsErrorHandler(this)),
            start = CoroutineStart.DEFAULT,
            block = ContactUsDataCoroutine(this)
        )
    }

}
