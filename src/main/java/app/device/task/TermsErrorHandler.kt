/*
 * Handles a failure to load the terms content by showing the generic error text in a snackbar on
 * the activity's root view; the throwable itself is ignored.
 */
package app.device.task

import com.talmevia.common.uikit.R
import com.talmevia.common.uikit.showSnackbarText
import com.talmevia.pillcalendar.personpage.activity.TermsActivity

/**
 * Shows an error snackbar when loading the terms content fails.
 */
class TermsErrorHandler : (Throwable) -> Unit {
    private val activity: TermsActivity
    
    constructor(activity: TermsActivity) {
        this.activity = activity
    }

    override fun invoke(it: Throwable) {
        activity.showSnackbarText(activity.binding.root, activity.getString(R.string.error))
    }
}
