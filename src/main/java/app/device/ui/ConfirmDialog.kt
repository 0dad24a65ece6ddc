/*
 * Non-cancelable dialog on TransparentDialog with a style resource. Its content is a lazily
 * inflated card binding whose first text view gets a click listener holding this dialog.
 */
package app.device.ui

import android.content.Context
import android.view.LayoutInflater
import app.common.dialog.TransparentDialog
import app.ui.binding.ShadowCardBinding2

class ConfirmDialog(context: Context) :
    TransparentDialog(context, 2131952211) {
    val binding: ShadowCardBinding2 by lazy {
        ShadowCardBinding2.inflate(
            LayoutInflater.from(context),
            null, false
        )
    }

    init {
        setCancelable(false)
        setContentView(binding.rootView)
        binding.also {
            it.firstText.setOnClickListener(ConfirmDialogClickListener(this))
        }
    }
}
