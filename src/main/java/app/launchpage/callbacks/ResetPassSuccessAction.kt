package app.launchpage.callbacks

import com.talmevia.pillcalendar.launchpage.activity.ResetPassActivity

/**
 * Run when the reset-password request succeeds.
 * Dismisses the progress dialog and shows the reset dialog.
 */
internal class ResetPassSuccessAction(
    private val activity: ResetPassActivity
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        activity.progressDialog.dismiss()
        activity.resetDialog.show()
    }
}
