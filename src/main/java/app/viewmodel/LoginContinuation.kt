package app.viewmodel

import app.net.HttpRepository
import com.talmevia.common.uikit.launchOnDispatcher
import com.talmevia.common.uikit.requestWithDefaults
import com.talmevia.pillcalendar.repository.SPRepository

/**
 * Logs in with the given credentials, stores the token and the remembered account,
 * then continues with requestBoxList.
 */
suspend fun LoginContinuation(
    phone: String,
    password: String,
    viewModel: LoginViewModel,
    onSuccess: () -> Unit,
    onError: (Int) -> Unit
) {
    val tokenModel = HttpRepository.api.requestWithDefaults(phone, password)
    launchOnDispatcher(tokenModel.code, {
        // Stored before requestBoxList is called.
        SPRepository.token = tokenModel.data.access_token
        SPRepository.rememberEmail = phone
        // Clears a guest flag left by an earlier guest login.
        SPRepository.isGuest = false
        viewModel.requestBoxList(onSuccess)
    }, { code -> onError(code) })
}
