/*
 * Builds a non-cancelable prompt with a hint image loaded by Glide, and passes this dialog to each
 * of its two button listeners.
 */
package app.device.ui

import android.content.Context
import android.view.LayoutInflater
import app.R
import app.common.dialog.TransparentDialog
import app.ui.binding.ItemButtonsBinding
import com.bumptech.glide.Glide

/**
 * 无定位提示框
 */
class NoLocationTipDialog(context: Context) : TransparentDialog(context) {
    val binding = ItemButtonsBinding.inflate(LayoutInflater.from(context))

    init {
        // Back presses and outside taps do not dismiss it, so the user has to act through the
        // buttons.
        setCancelable(false)
        setContentView(binding.root)
        Glide.with(this.context).load(R.drawable.ic_hint).into(binding.imageView)
        binding.positiveButton.setOnClickListener(CloseDialogClick(this))
        binding.negativeButton.setOnClickListener(OpenAppSettingsClick(this))
    }
}
