/*
 * Any throwable resets selectedTags to an empty list; the error itself is discarded.
 */
package app.viewmodel

class UploadErrorHandler(private val viewModel: FeedbackViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.selectedTags.postValue(emptyList())
    }
}
