/*
 * Fetches a token-authenticated response and passes its code to launchOnDispatcher. On success,
 * hasBoxes on the view model records whether data is non-empty, and then onFinished runs;
 * otherwise onError receives the code.
 */
package app.viewmodel

import app.net.HttpRepository
import com.talmevia.common.uikit.fetchDataWithToken
import com.talmevia.common.uikit.launchOnDispatcher

suspend fun boxListRequestCoroutine(
    viewModel: LoginViewModel,
    onFinished: () -> Unit,
    onError: (code:Int) -> Unit
) {
    val model = HttpRepository.api.fetchDataWithToken()
    model.code.launchOnDispatcher(
        onSuccess = {

            viewModel.hasBoxes = !model.data.isNullOrEmpty()
            onFinished.invoke()
        },
        onError = { code ->
            onError.invoke(code)
        }
    )
}
