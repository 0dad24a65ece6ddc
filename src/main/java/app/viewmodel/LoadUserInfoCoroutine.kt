/*
 * Loads the user's profile with the stored token, posts the whole result to the view model's
 * LiveData and stores the nickname as username.
 */
package app.viewmodel

import com.talmevia.common.uikit.loadWithToken
import com.talmevia.pillcalendar.repository.SPRepository
import app.net.HttpRepository

internal object LoadUserInfoCoroutine {
    suspend fun run(viewModel: PersonEditViewModel) {
        val api = HttpRepository.api
        val result = api.loadWithToken()
        viewModel.resultLiveData.value = result
        SPRepository.username = result.data.nickName
    }
}
