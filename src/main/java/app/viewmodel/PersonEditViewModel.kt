package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.net.HttpRepository
import com.talmevia.common.uikit.createExceptionHandler
import com.talmevia.common.uikit.getContext
import com.talmevia.common.uikit.launchOnDispatcher
import com.talmevia.pillcalendar.repository.SPRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PersonEditViewModel : ViewModel() {
    val resultLiveData by lazy { MutableLiveData<Any>() }

    fun updateInfo(
        userId: String,
        name: String,
        code: String,
        pass: String,
        email: String,
        onFinished: () -> Unit,
        onError: (String) -> Unit
    ) {
        // The request runs on IO; any thrown exception goes to onError with its localized message,
        // or an empty string when it has none.
        viewModelScope.launch(Dispatchers.IO + createExceptionHandler { onError(it.localizedMessage ?: "") }) {
            val respondData = HttpRepository.api.updateUserInfo(
                id = userId,
                name = name,
                code = code,
                pass = pass,
                email = email,
                bearer = "Bearer " + SPRepository.token,
            )
            launchOnDispatcher(respondData.code, {
                // The guest flag is cleared before onFinished, so the callback already sees a
                // non-guest state.
                SPRepository.isGuest = false
                onFinished()
            }, {
                onError(getContext().getString(it))
            })
        }
    }
}
