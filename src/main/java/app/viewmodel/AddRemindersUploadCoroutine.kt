package app.viewmodel

import app.net.HttpRepository
import com.talmevia.common.uikit.runOnMainThread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A null path or a refused upload throws to the caller. onUploaded runs on the main thread after a
 * successful upload.
 */
suspend fun AddRemindersUploadCoroutine(imgPath: String?, onUploaded: (String) -> Unit) {
    withContext(Dispatchers.IO) {
        val uploadImage = HttpRepository.uploadImage(imgPath!!)
        check(uploadImage.code == 0) { uploadImage.message }
        runOnMainThread {
            onUploaded(uploadImage.data)
        }
    }
}
