package app.launchpage.callbacks

import com.talmevia.common.uikit.showToastResource

/**
 * Run when the sign-up request fails.
 * Shows the message for the error code.
 */
internal class SignUpErrorAction : suspend (Int) -> Unit {
    override suspend operator fun invoke(code: Int) {
        showToastResource(code)
    }
}
