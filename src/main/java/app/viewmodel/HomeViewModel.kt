package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmevia.common.uikit.createExceptionHandler
import kotlinx.coroutines.launch

class HomeViewModel : ViewModel() {

    /**
     * Both are created on first access and kept for this ViewModel's life.
     */
    val liveData by lazy(LiveDataFactory)
    val gson by lazy(GsonSerializerFactory)

    /** Loads the user's info into liveData. */
    suspend fun getInfo() = HomeGetInfoTask(this).invoke()

    /** Revokes the token on the backend; any failure goes to onError with its message. */
    fun logout(onSuccess: () -> Unit, onError: (String) -> Unit) {
        viewModelScope.launch(createExceptionHandler(MessageForwardingErrorHandler(onError))) {
            LogoutTask(onSuccess, onError).invoke()
        }
    }
}
