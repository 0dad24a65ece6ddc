package app.launchpage.callbacks

import com.talmevia.pillcalendar.launchpage.activity.ResetPassActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine that executes the reset-password API request on Dispatchers.IO.
 */
internal class ResetPasswordCoroutine(
    private val activity: ResetPassActivity,
    private val token: String,
    private val password: String
) {
    suspend fun run() {
        val email = activity.intent.getStringExtra("email") ?: ""
        withContext(Dispatchers.IO) {
            ResetPassRequest(token, email, password, activity).run()
        }
    }
}
