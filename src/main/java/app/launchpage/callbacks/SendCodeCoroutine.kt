package app.launchpage.callbacks

import com.talmevia.common.uikit.launchOnDispatcher
import androidx.lifecycle.lifecycleScope
import app.net.HttpRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import app.ui.binding.AgreementFormBinding
import com.talmevia.pillcalendar.launchpage.activity.SignUpActivity

/**
 * Coroutine that sends a registration verification code to the given email.
 */
internal class SendCodeCoroutine(
    private val email: String,
    private val activity: SignUpActivity,
    private val binding: AgreementFormBinding
) {
    /** Runs [run] in the activity's lifecycle scope with the given context. */
    fun start(context: CoroutineContext) = activity.lifecycleScope.launch(context) { run() }

    suspend fun run() {
        val result = HttpRepository.api.sendRegisterVerifyCode(email, "aimo-daviky-server")
        launchOnDispatcher(
            result.code,
            SendCodeSuccessAction(activity, binding),
            SendCodeErrorAction(activity)
        )
    }
}
