/*
 * Error callback for the About screen that ignores the Throwable's details and shows one generic
 * error snackbar anchored on the activity's root view.
 */
package app.device.task

import com.talmevia.common.uikit.showSnackbarText
import com.talmevia.pillcalendar.R
import com.talmevia.pillcalendar.personpage.activity.AboutActivity

class AboutErrorLambda(private val activity: AboutActivity) : (Throwable) -> Unit {
    override operator fun invoke(it: Throwable) {
        with(activity) {
            showSnackbarText(
                binding.root,
                getString(R.string.error)
            )
        }
    }



}
