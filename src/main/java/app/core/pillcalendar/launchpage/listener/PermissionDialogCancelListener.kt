package app.core.pillcalendar.launchpage.listener

import android.content.DialogInterface

/** Cancelling the permission dialog leaves the intro on the permission step. */
object PermissionDialogCancelListener : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
