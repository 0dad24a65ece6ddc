package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.net.HttpRepository
import com.talmevia.common.uikit.createExceptionHandler
import com.talmevia.common.uikit.fetchDataWithToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel() {

    var hasBoxes = false

    suspend fun requestBoxList(
        onFinished: () -> Unit
    ) {
        val data = HttpRepository.api.fetchDataWithToken().data
        // A null list and an empty list both mean no boxes.
        hasBoxes = !data.isNullOrEmpty()
        onFinished.invoke()
    }

    /** Logs in with e-mail and password (LoginContinuation) off the main thread. */
    fun login(mail: String, pass: String, onSuccess: () -> Unit, onError: (Int) -> Unit) {
        viewModelScope.launch(createExceptionHandler(ErrorToastHandler(onError)) + Dispatchers.IO) {
            LoginContinuation(mail, pass, this@LoginViewModel, onSuccess, onError)
        }
    }

    /** Registers or reuses the guest account of this device, then logs it in (loginGuestFetch). */
    fun loginGuest(androidId: String, onSuccess: () -> Unit, onError: (Int) -> Unit) {
        viewModelScope.launch(createExceptionHandler(ResourceErrorHandler(onError)) + Dispatchers.IO) {
            loginGuestFetch(androidId, this@LoginViewModel, onSuccess, onError)
        }
    }
}
