package app.launchpage.callbacks

import com.talmevia.common.uikit.showToastResource
import com.talmevia.pillcalendar.launchpage.activity.SignUpActivity

/**
 * Run when the verification code request fails.
 * Dismisses the loading dialog and shows the message for the error code.
 */
internal class SendCodeErrorAction(
    private val activity: SignUpActivity
) : suspend (Int) -> Unit {
    override suspend operator fun invoke(code: Int) {
        activity.helper.dismiss()
        showToastResource(code)
    }
}
