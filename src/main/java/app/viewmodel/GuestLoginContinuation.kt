/*
 * Signs in with the device id and the stored guest password, then hands the response code to
 * launchOnDispatcher with a success block and an error block that forwards the code to onError.
 */
package app.viewmodel

import app.net.HttpRepository
import com.talmevia.common.uikit.launchOnDispatcher
import com.talmevia.common.uikit.requestWithDefaults
import com.talmevia.pillcalendar.repository.SPRepository

/**
 * Logs in as guest, stores the token and then continues with requestBoxList.
 */
suspend fun GuestLoginContinuation(
    deviceId: String,
    viewModel: LoginViewModel,
    onSuccess: () -> Unit,
    onError: (Int) -> Unit
) {
    val tokenModel = HttpRepository.api.requestWithDefaults(deviceId, SPRepository.guestPass, "true")
    launchOnDispatcher(tokenModel.code, {
        // Token and guest flag are saved before requestBoxList runs.
        SPRepository.token = tokenModel.data.access_token
        SPRepository.isGuest = true
        // onSuccess is passed on to requestBoxList, not called here.
        viewModel.requestBoxList(onSuccess)
    }, { code -> onError(code) })
}
