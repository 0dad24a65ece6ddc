package app.device.ui

import android.content.Context
import android.view.LayoutInflater
import app.R
import app.common.dialog.BaseDialog
import app.ui.binding.DialogNoLocationTipBinding

/**
 * 无定位提示框
 */
class NoLocationTipDialog(context: Context) : BaseDialog(context) {
    val binding = DialogNoLocationTipBinding.inflate(LayoutInflater.from(context))

    init {
        // Back presses and outside taps are ignored, so only these two buttons act.
        setCancelable(false)
        setContentView(binding.root)
        c.d.a.b.e(this.context).p(R.drawable.ic_hint).K(binding.imageView)
        // The positive button only closes the dialog. The negative button opens app settings.
        binding.positiveButton.setOnClickListener(CloseDialogClick(this))
        binding.negativeButton.setOnClickListener(OpenAppSettingsClick(this))
    }
}
