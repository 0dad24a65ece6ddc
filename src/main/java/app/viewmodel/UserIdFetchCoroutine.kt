/*
 * Loads a record through loadWithToken on the IO dispatcher and copies its userId and nickName
 * into SPRepository's userId and username.
 */
package app.viewmodel

import app.net.HttpRepository
import com.talmevia.common.uikit.loadWithToken
import com.talmevia.pillcalendar.repository.SPRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun userIdFetchCoroutine() = withContext(Dispatchers.IO) {

    val apiService = HttpRepository.api
    val model = apiService.loadWithToken()
    SPRepository.userId = model.data.userId
    SPRepository.username = model.data.nickName
}
