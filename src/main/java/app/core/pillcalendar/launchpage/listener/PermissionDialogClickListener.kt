package app.core.pillcalendar.launchpage.listener

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.talmevia.pillcalendar.launchpage.activity.LaunchActivity

/** "I know": opens the app's settings page, where the refused permissions can be granted. */
class PermissionDialogClickListener(private val activity: LaunchActivity) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.startActivity(
            Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                .setData(Uri.fromParts("package", activity.packageName, null))
        )
    }
}
