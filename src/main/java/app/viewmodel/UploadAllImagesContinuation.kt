package app.viewmodel

import app.net.HttpRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uploads the pending images and publishes the returned data,
 * or an empty list when there is nothing to upload.
 */
suspend fun UploadAllImagesContinuation(viewModel: FeedbackViewModel) {
    val tags = viewModel.tagList.value
    // Null and empty both take this path, so no upload is started.
    if (tags.isNullOrEmpty()) {
        viewModel.selectedTags.postValue(emptyList())
    } else {
        viewModel.selectedTags.postValue(withContext(Dispatchers.IO) { HttpRepository.uploadImageList(tags) }.data)
    }
}
