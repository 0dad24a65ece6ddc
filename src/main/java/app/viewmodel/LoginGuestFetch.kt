/*
 * Registers a guest account for an email. Only on code 0 does it store the email and the returned
 * password, wait briefly, and then run the guest login continuation in a new IO coroutine on the
 * view model's scope.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.net.HttpRepository
import com.talmevia.common.uikit.createExceptionHandler
import com.talmevia.common.uikit.R
import com.talmevia.pillcalendar.repository.SPRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun LoginViewModel.loginGuestFetch(email:String,viewModel: LoginViewModel,onSuccess:()-> Unit,onError:(Int)->Unit) = run {
    val api = HttpRepository.api
    val reg = api.registerByGuest(email,"aimo-daviky-server")
    // On a nonzero code nothing is stored and onError is called.
    if (reg.code!=0) onError(R.string.text_probably_reached_max)
    if (reg.code==0){
        SPRepository.guestEmail = email
        val pass = reg.data.password
        SPRepository.guestPass = pass
        delay(100L)
        // Failures inside this launched coroutine reach onError through the handler, because they
        // are not thrown back to this function's caller.
        viewModel.viewModelScope.launch(Dispatchers.IO + createExceptionHandler { onError(R.string.text_probably_reached_max) }) {
            GuestLoginContinuation(email,viewModel,onSuccess,onError)
        }
    }
}
