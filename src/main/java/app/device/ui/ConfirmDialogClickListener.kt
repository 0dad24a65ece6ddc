package app.device.ui

import android.view.View

/**
 * The confirm dialog's cancel text: closes the dialog.
 */
class ConfirmDialogClickListener(private val dialog: ConfirmDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
