/*
 * Finishes a successful registration: shows the success message, saves the email and password from
 * the response model as remembered credentials, then closes the sign-up activity.
 */
package app.launchpage.callbacks

import com.talmevia.common.uikit.showToast
import com.talmevia.common.uikit.R
import com.talmevia.pillcalendar.launchpage.activity.SignUpActivity
import com.talmevia.pillcalendar.model.UserInfoModel
import com.talmevia.pillcalendar.repository.SPRepository

/**
 * Run when the sign-up request succeeds.
 * Shows a success message, stores credentials, and finishes the activity.
 */
internal class SignUpSuccessAction(
    private val activity: SignUpActivity,
    private val model: UserInfoModel
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val message = activity.getString(R.string.registration_success)
        showToast(message)
        // Any exception from these three preference writes is discarded, so the activity is still
        // finished if saving fails.
        try {
            SPRepository.isRememberEnable = true
            SPRepository.rememberPassword = model.data.password
            SPRepository.rememberEmail = model.data.email
        } catch (e: Exception) {
        }
        activity.finish()
    }
}
