package com.talmevia.pillcalendar.launchpage.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import com.talmevia.common.uikit.R
import com.talmevia.common.uikit.base.BaseActivity
import com.talmevia.common.uikit.setTopPaddingForStatusBar
import com.talmevia.pillcalendar.databinding.ForgetPassActivityBinding
import com.talmevia.pillcalendar.databinding.LaunchHasBeenSentDialogBinding
import app.launchpage.callbacks.ForgetPassFinishListener
import app.launchpage.callbacks.ForgetPassResetNavListener
import app.launchpage.callbacks.ForgetPassSubmitListener
import com.talmevia.pillcalendar.repository.SPRepository

class ForgetPassActivity : BaseActivity() {

    // 布局绑定
    val binding: ForgetPassActivityBinding by lazy {
        // First access inflates the layout and installs it as the content view.
        ForgetPassActivityBinding
            .inflate(layoutInflater)
            .also { setContentView(it.root) }
    }

    private val dialogBinding: LaunchHasBeenSentDialogBinding by lazy {
        // Inflated without a parent; the dialog attaches it through setContentView.
        LaunchHasBeenSentDialogBinding.inflate(LayoutInflater.from(this), null, false)
    }

    private val dialog: AppCompatDialog by lazy {
        AppCompatDialog(this, R.style.dialog_quin).apply {
            setContentView(dialogBinding.root)
            // Back and outside taps do not close it, so the dialog button is the only way on.
            setCancelable(false)
        }
    }

    private val dialogHelper by lazy {
        c.h.a.l.d.b.a(this).apply {
            a = 1
        }.a()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.setTopPaddingForStatusBar(this)
        binding.imageView.setOnClickListener(ForgetPassFinishListener(this))
        binding.button.setOnClickListener(ForgetPassSubmitListener(this))

        dialogBinding.button.setOnClickListener(ForgetPassResetNavListener(this))

        // An empty value means no email was saved, and the field is left as it is.
        val rememberEmail = SPRepository.rememberEmail
        if (rememberEmail.isNotEmpty()) {
            binding.inputField.setText(rememberEmail)
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
