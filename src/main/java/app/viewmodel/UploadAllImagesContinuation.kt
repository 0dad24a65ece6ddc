package app.viewmodel

import app.net.UploadImageListCoroutine
import kotlinx.coroutines.withContext

/**
 * Uploads the pending images and publishes the returned data,
 * or an empty list when there is nothing to upload.
 */
suspend fun UploadAllImagesContinuation(viewModel: FeedbackViewModel) {
    val tags = viewModel.tagList.d()
    // Null and empty both take this path, so no upload is started.
    if (tags.isNullOrEmpty()) {
        viewModel.getSelectedTags().k(emptyList())
    } else {
        viewModel.getSelectedTags().k(withContext(k.a.j0.b_4, UploadImageListCoroutine(tags)).data)
    }
}
