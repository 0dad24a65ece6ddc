package app.launchpage.callbacks

import com.talmevia.common.uikit.launchOnDispatcher
import app.net.HttpRepository
import com.talmevia.pillcalendar.launchpage.activity.ResetPassActivity

/**
 * Executes the reset-password HTTP request and dispatches to the success or error action
 * depending on the response code.
 */
internal class ResetPassRequest(
    private val token: String,
    private val email: String,
    private val password: String,
    private val activity: ResetPassActivity
) {
    suspend fun run() {
        val result = HttpRepository.api.resetPassword(
            token, email, password, "aimo-daviky-server"
        )
        launchOnDispatcher(
            result.code,
            ResetPassSuccessAction(activity),
            ResetPassErrorAction(activity)
        )
    }
}
