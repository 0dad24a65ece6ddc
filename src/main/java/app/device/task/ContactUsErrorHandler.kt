/*
 * Error callback for the contact screen that ignores the throwable's details and shows the generic
 * error text as a snackbar on the activity's root view.
 */
package app.device.task

import com.talmevia.common.uikit.R
import com.talmevia.common.uikit.showSnackbarText
import com.talmevia.pillcalendar.personpage.activity.ContactUsActivity

internal class ContactUsErrorHandler(private val activity: ContactUsActivity) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {

        activity.showSnackbarText(
            activity.binding.root,
            activity.getString(R.string.error)
        )
    }
}
