package app.device.ui

import android.content.Context
import android.view.LayoutInflater
import app.common.dialog.TransparentDialog
import com.talmevia.pillcalendar.databinding.DialogConfirmOrCancelBinding

class ConfirmDialog(context: Context) :
    TransparentDialog(context, 2131952211) {
    /**
     * Inflated on first access, which happens in init.
     */
    val binding: DialogConfirmOrCancelBinding by lazy {
        DialogConfirmOrCancelBinding.inflate(
            LayoutInflater.from(context),
            null, false
        )
    }

    init {
        // Back presses and taps outside the dialog do not dismiss it.
        setCancelable(false)
        setContentView(binding.root)
        binding.also {
            it.firstText.setOnClickListener(ConfirmDialogClickListener(this))
        }
    }
}
