/*
 * Sends an email registration request built from four strings, then hands the response code, a
 * success action and an error action to launchOnDispatcher.
 */
package app.launchpage.callbacks

import com.talmevia.common.uikit.launchOnDispatcher
import app.net.HttpRepository
import com.talmevia.pillcalendar.launchpage.activity.SignUpActivity
import com.talmevia.pillcalendar.model.postbody.RegisterEmailPostBody

/**
 * Coroutine that sends a register-by-email request with the given fields.
 */
internal class SignUpCoroutine(
    private val email: String,
    private val password: String,
    private val code: String,
    private val name: String,
    private val activity: SignUpActivity
) {
    suspend fun run() {
        val body = RegisterEmailPostBody(
            email,
            password,
            code,
            name
        )
        val model = HttpRepository.api.registerByEmail(body)
        // The success action gets the whole response model so it can save the returned email and
        // password; the error action holds no state of its own.
        launchOnDispatcher(
            model.code,
            SignUpSuccessAction(activity, model),
            SignUpErrorAction()
        )
    }
}
