package app.launchpage.callbacks

import com.talmevia.common.uikit.showToastResource
import com.talmevia.common.uikit.exceptionHandler
import androidx.lifecycle.lifecycleScope
import app.ui.binding.AgreementFormBinding
import com.talmevia.common.uikit.R
import com.talmevia.pillcalendar.launchpage.activity.SignUpActivity
import kotlinx.coroutines.launch

/**
 * Run when the verification code is sent successfully.
 * Dismisses the loading dialog, cancels any existing countdown job,
 * starts a countdown of 60 on the [binding]'s caption text,
 * and shows a success message.
 */
internal class SendCodeSuccessAction(
    private val activity: SignUpActivity,
    private val binding: AgreementFormBinding
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        activity.helper.dismiss()
        val caption = binding.captionText
        activity.job?.cancel()
        activity.job = activity.lifecycleScope.launch(
            exceptionHandler(),
            block = { timeEnable(caption, activity, 60) }
        )
        showToastResource(R.string.auth_register_verify_code_sent)
    }
}
