/*
 * Logs the user out on the IO dispatcher using the stored token, then routes the response code to
 * the success or error callback, turning an error resource id into localized text.
 */
package app.viewmodel

import app.net.HttpRepository
import com.talmevia.common.uikit.applicationContext
import com.talmevia.common.uikit.launchOnDispatcher
import com.talmevia.pillcalendar.repository.SPRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LogoutTask(
    private val onSuccess: () -> Unit,
    private val onError: (String) -> Unit
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            // The token is sent twice, once as a plain argument and once as a Bearer authorization
            // value.
            val isSuccess = HttpRepository.api.logout(SPRepository.token, "Bearer ${SPRepository.token}")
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
}
