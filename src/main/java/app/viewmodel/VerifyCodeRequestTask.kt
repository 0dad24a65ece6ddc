/*
 * Requests a verification code for the given phone number, sending the stored token as a Bearer
 * header, then routes the response code to the success or error callback with a localized message.
 */
package app.viewmodel

import app.net.HttpRepository
import com.talmevia.common.uikit.applicationContext
import com.talmevia.common.uikit.launchOnDispatcher
import com.talmevia.pillcalendar.repository.SPRepository

internal class VerifyCodeRequestTask(
    private val phone: String,
    private val onSuccess: () -> Unit,
    private val onError: (String) -> Unit
) {
    suspend operator fun invoke() {
        // Unlike logout, no switch to the IO dispatcher is made here, so this runs on the caller's
        // context.
        val isSuccess = HttpRepository.api.sendUserVerifyCode(phone, "sample-vendor-server", "Bearer ${SPRepository.token}")
        // Runs onSuccess or onError (with a string resource id) depending on the response code
        isSuccess.code.launchOnDispatcher(
            onSuccess = {
                onSuccess.invoke()
            },
            onError = { error ->
                onError.invoke(applicationContext.getString(error))
            }
        )
    }
}
