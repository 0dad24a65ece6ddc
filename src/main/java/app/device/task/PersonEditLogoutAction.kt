/*
 * Finishes a logout on the edit information screen: it closes the progress dialog, shows a success
 * toast and opens the login screen.
 */
package app.device.task

import android.content.Intent
import com.talmevia.common.uikit.R
import com.talmevia.common.uikit.showToastResource
import com.talmevia.pillcalendar.launchpage.activity.LoginActivity
import com.talmevia.pillcalendar.personpage.activity.PersonEditInformationActivity

class PersonEditLogoutAction : () -> Unit {
    private val activity: PersonEditInformationActivity
    
    constructor(activity: PersonEditInformationActivity) {
        this.activity = activity
    }

    override fun invoke() {
        activity.progressDialog.dismiss()
        R.string.logout_success.showToastResource()
        // CLEAR_TASK together with NEW_TASK starts the login screen in a fresh task and removes
        // the existing activities, so back cannot return to them.
        activity.startActivity(
            Intent(
                activity, LoginActivity::class.java
            ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
        )
    }
}
