package app.viewmodel

import app.net.HttpRepository
import com.talmevia.common.uikit.runOnMainThread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A null path throws to the caller. onUploaded runs on the main thread afterwards.
 */
suspend fun AddRemindersUploadCoroutine(imgPath: String?, onUploaded: (String) -> Unit) {
    withContext(Dispatchers.IO) {
        val uploadImage = HttpRepository.uploadImage(imgPath!!)
        runOnMainThread {
            onUploaded(uploadImage.data)
        }
    }
}
