package app.launchpage.callbacks

import com.talmevia.common.uikit.showSnackbarDefault
import com.talmevia.pillcalendar.launchpage.activity.ResetPassActivity

/**
 * Run when the reset-password request fails.
 * Dismisses the progress dialog and shows the message for the error code on the root view.
 */
internal class ResetPassErrorAction(
    private val activity: ResetPassActivity
) : suspend (Int) -> Unit {
    override suspend operator fun invoke(code: Int) {
        activity.progressDialog.dismiss()
        activity.showSnackbarDefault(activity.binding.root, code)
    }
}
