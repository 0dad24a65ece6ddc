package app.launchpage.callbacks

import app.net.HttpRepository
import com.talmevia.common.uikit.R
import com.talmevia.pillcalendar.launchpage.activity.SignUpActivity
import com.talmevia.pillcalendar.model.postbody.RegisterEmailPostBody

/**
 * Coroutine that sends a register-by-email request with the given fields.
 */
internal class SignUpCoroutine(
    private val email: String,
    private val password: String,
    private val repeatPassword: String,
    private val name: String,
    private val activity: SignUpActivity
) {
    suspend fun run() {
        val body = RegisterEmailPostBody(
            email,
            password,
            repeatPassword,
            name
        )
        val model = HttpRepository.api.registerByEmail(body)
        R.layout.launchOnDispatcher(
            model.code,
            SignUpSuccessAction(activity, model),
            SignUpErrorAction()
        )
    }
}
