package com.talmevia.pillcalendar.launchpage.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import com.talmevia.common.uikit.base.BaseActivity
import com.talmevia.common.uikit.setTopPaddingForStatusBar
import com.talmevia.pillcalendar.R
import com.talmevia.pillcalendar.databinding.LaunchPasswordResetedDialogBinding
import app.ui.binding.FormScrollBinding
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import app.launchpage.callbacks.ResetPassFinishListener
import app.launchpage.callbacks.ResetPassLoginListener
import app.launchpage.callbacks.ResetPassSubmitListener

class ResetPassActivity : BaseActivity() {

    val binding by lazy {
        FormScrollBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    val resetDialogBinding by lazy {
        LaunchPasswordResetedDialogBinding.inflate(LayoutInflater.from(this), null, false)
    }

    val resetDialog by lazy {
        AppCompatDialog(this, R.style.CustomDialog).apply {
            setContentView(resetDialogBinding.root)
            setCancelable(false)
        }
    }

    val progressDialog: QMUITipDialog by lazy {
        QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.setTopPaddingForStatusBar(this)

        val binding = binding

        binding.submitButton.setOnClickListener(ResetPassSubmitListener(this))

        binding.avatarImage.setOnClickListener(ResetPassFinishListener(this))

        resetDialogBinding.button.setOnClickListener(ResetPassLoginListener(this))
    }

    companion object {
        const val ZERO = 0
    }
}
