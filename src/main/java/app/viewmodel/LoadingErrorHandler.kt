package app.viewmodel

/**
 * Whatever the error type, this only sets emptyLiveData to false.
 */
class LoadingErrorHandler(private val viewModel: StateViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.emptyLiveData.value = false
    }
}
