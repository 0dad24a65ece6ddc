package app.launchpage.callbacks

import androidx.lifecycle.lifecycleScope
import com.talmevia.pillcalendar.launchpage.activity.ResetPassActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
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
    /** Runs [run] in the activity's lifecycle scope with the given context. */
    fun start(context: CoroutineContext) = activity.lifecycleScope.launch(context) { run() }

    suspend fun run() {
        val email = activity.intent.getStringExtra("email") ?: ""
        withContext(Dispatchers.IO) {
            ResetPassRequest(token, email, password, activity).run()
        }
    }
}
