/*
 * Asks the backend to cancel the account with the stored bearer token; launchOnDispatcher then
 * either starts local data clearing, which receives onSuccess, or passes the error code to
 * onResult.
 */
package app.viewmodel

import com.talmevia.common.uikit.launchOnDispatcher
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.net.HttpRepository
import com.talmevia.pillcalendar.repository.SPRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun cancelAccountCoroutine(viewModel: PersonEditViewModel, context: Context, onSuccess: () -> Unit, onResult: (Int) -> Unit) {
    val response =
        HttpRepository.api.cancelAccount("Bearer ${SPRepository.token}")
    launchOnDispatcher(response.code, codeBlock = {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // Runs inside a new IO coroutine of the view model's scope, so clearing stops if that
            // scope is cancelled.
            ClearDataCoroutine.run(this, context, onSuccess)
        }
    }, errorBlock = { code ->
        onResult(code)
    })
}
