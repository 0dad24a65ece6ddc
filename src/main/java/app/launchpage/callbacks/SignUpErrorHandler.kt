package app.launchpage.callbacks

import com.talmevia.common.uikit.showToastResource
import com.talmevia.common.uikit.R
import com.talmevia.pillcalendar.launchpage.activity.SignUpActivity

/**
 * Handles a failure: dismisses the loading dialog and shows the operation-failed message.
 */
internal class SignUpErrorHandler(
    private val activity: SignUpActivity
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        activity.helper.dismiss()
        showToastResource(R.string.operation_success_failed)
    }
}
