/*
 * Runs profile requests in viewModelScope, so they stop when the view model is cleared. Loading
 * hands this view model to LoadUserInfoCoroutine. Updating sends the edited fields and the saved
 * token on the IO dispatcher, and the response code picks the callback.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.net.HttpRepository
import com.talmevia.common.uikit.createExceptionHandler
import com.talmevia.common.uikit.applicationContext
import com.talmevia.common.uikit.launchOnDispatcher
import com.talmevia.pillcalendar.repository.SPRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PersonEditViewModel : ViewModel() {
    val resultLiveData by lazy { MutableLiveData<Any>() }

    /** Loads the user's info into resultLiveData on the main thread. */
    fun loadUserInfoRepository() {
        viewModelScope.launch(createExceptionHandler()) {
            LoadUserInfoCoroutine.run(this@PersonEditViewModel)
        }
    }

    fun updatePerson(
        avatarUrl: String,
        name: String,
        code: String,
        password: String,
        email: String,
        onFinished: () -> Unit,
        onError: (String) -> Unit
    ) {
        // The handler lambda gives onError the throwable's localized message, or an empty string
        // when it is null.
        viewModelScope.launch(Dispatchers.IO + createExceptionHandler { onError(it.localizedMessage ?: "") }) {
            val respondData = HttpRepository.api.updateUserInfo(
                avatar = avatarUrl,
                name = name,
                code = code,
                password = password,
                email = email,
                token = "Bearer " + SPRepository.token,
            )
            launchOnDispatcher(respondData.code, {
                // A successful update clears the guest flag before onFinished runs.
                SPRepository.isGuest = false
                onFinished()
            }, {
                // The error branch gets a string resource id and resolves it through the
                // application context.
                onError(applicationContext.getString(it))
            })
        }
    }
}
