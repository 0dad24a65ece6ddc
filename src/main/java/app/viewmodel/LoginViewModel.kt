package app.viewmodel

import androidx.lifecycle.ViewModel
import app.net.HttpRepository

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
}
