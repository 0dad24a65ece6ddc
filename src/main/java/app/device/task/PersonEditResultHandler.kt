/*
 * Closes the edit screen's progress dialog and shows the received integer as a string resource
 * toast, so callers must pass a valid resource id.
 */
package app.device.task

import com.talmevia.common.uikit.showToastResource
import com.talmevia.pillcalendar.personpage.activity.PersonEditInformationActivity

class PersonEditResultHandler : (Int) -> Unit {
    private val activity: PersonEditInformationActivity
    
    constructor(activity: PersonEditInformationActivity) {
        this.activity = activity
    }

    override fun invoke(it: Int) {
        activity.progressDialog.dismiss()
        it.showToastResource()
    }
}
