/*
 * Forgotten-password screen. onCreate binds the back icon and the submit button to their
 * listeners, and pre-fills the input with the remembered email when SPRepository holds a non-empty
 * one. Two dialogs are prepared lazily: a non-cancelable "has been sent" dialog whose done button
 * goes to ForgetPassResetNavListener, and a loading tip dialog. Both dialogs, like binding, are
 * public members of the activity that the listeners receive.
 */
package com.talmevia.pillcalendar.launchpage.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import com.talmevia.common.uikit.R
import com.talmevia.common.uikit.base.BaseActivity
import com.talmevia.common.uikit.setTopPaddingForStatusBar
import app.ui.binding.InputDialogBinding
import com.landarix.basicres.databinding.LaunchHasBeenSentDialogBinding
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import app.launchpage.callbacks.ForgetPassFinishListener
import app.launchpage.callbacks.ForgetPassResetNavListener
import app.launchpage.callbacks.ForgetPassSubmitListener
import com.talmevia.pillcalendar.repository.SPRepository

class ForgetPassActivity : BaseActivity() {

    // 布局绑定
    val binding: InputDialogBinding by lazy {
        InputDialogBinding
            .inflate(layoutInflater)
            .also { setContentView(it.root) }
    }

    /**
     * Inflated with no parent and not attached; the dialog below takes its root as its content.
     */
    private val dialogBinding: LaunchHasBeenSentDialogBinding by lazy {
        LaunchHasBeenSentDialogBinding.inflate(LayoutInflater.from(this), null, false)
    }

    val dialog: AppCompatDialog by lazy {
        AppCompatDialog(this, R.style.dialog_quin).apply {
            setContentView(dialogBinding.root)
            // Back presses and outside touches do not close it, so it stays open until closed in
            // code.
            setCancelable(false)
        }
    }

    val dialogHelper: QMUITipDialog by lazy {
        QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.setTopPaddingForStatusBar(this)
        binding.imageView.setOnClickListener(ForgetPassFinishListener(this))
        binding.button.setOnClickListener(ForgetPassSubmitListener(this))

        // Reading dialogBinding here inflates the dialog layout early, but the dialog itself is
        // built only on the first access of dialog.
        dialogBinding.btnDialogDone.setOnClickListener(ForgetPassResetNavListener(this))

        val rememberEmail = SPRepository.rememberEmail
        // When the stored email is empty, the field keeps the text its layout defines.
        if (rememberEmail.isNotEmpty()) {
            binding.inputField.setText(rememberEmail)
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
