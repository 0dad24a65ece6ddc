/*
 * Handles a failed request on the edit information screen by closing the progress dialog and
 * showing the common error toast; the incoming message text is not shown.
 */
package app.device.task

import com.talmevia.common.uikit.R
import com.talmevia.common.uikit.showToastResource
import com.talmevia.pillcalendar.personpage.activity.PersonEditInformationActivity

class PersonEditErrorAction : (String) -> Unit {
    private val activity: PersonEditInformationActivity
    
    constructor(activity: PersonEditInformationActivity) {
        this.activity = activity
    }

    override fun invoke(it: String) {
        activity.progressDialog.dismiss()
        R.string.common_error.showToastResource()
    }
}
