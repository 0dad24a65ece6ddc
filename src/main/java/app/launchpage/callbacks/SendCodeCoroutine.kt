package app.launchpage.callbacks

import app.net.HttpRepository
import app.ui.binding.AgreementFormBinding
import com.talmevia.common.uikit.R
import com.talmevia.pillcalendar.launchpage.activity.SignUpActivity

/**
 * Coroutine that sends a registration verification code to the given email.
 */
internal class SendCodeCoroutine(
    private val email: String,
    private val activity: SignUpActivity,
    private val binding: AgreementFormBinding
) {
    suspend fun run() {
        val result = HttpRepository.api.sendRegisterVerifyCode(email, "aimo-daviky-server")
        R.layout.launchOnDispatcher(
            result.code,
            SendCodeSuccessAction(activity, binding),
            SendCodeErrorAction(activity)
        )
    }
}
