/*
 * Loads home info on the IO dispatcher and posts it to the view model's live data, using postValue
 * because this runs off the main thread.
 */
package app.viewmodel

import app.net.HttpRepository
import com.talmevia.common.uikit.loadWithToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HomeGetInfoTask(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            viewModel.liveData.postValue(HttpRepository.api.loadWithToken())
        }
    }
}
