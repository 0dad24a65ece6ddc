package app.core.pillcalendar.launchpage.listener

import android.view.View
import androidx.activity.result.ActivityResultCallback
import com.talmevia.common.uikit.hasLocationPermission
import com.talmevia.pillcalendar.launchpage.activity.LaunchActivity

/** Granted: on to the last step. Refused: the dialog that says why the permissions are needed. */
class PermissionResultCallback(private val activity: LaunchActivity) :
    ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        if (activity.hasLocationPermission()) {
            activity.binding.thirdButton.visibility = View.GONE
            activity.binding.fourthButton.visibility = View.VISIBLE
        } else {
            activity.permissionDialog.show()
        }
    }
}
