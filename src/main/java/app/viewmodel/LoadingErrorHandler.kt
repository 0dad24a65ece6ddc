package app.viewmodel

/**
 * Whatever the error type, this only sets updateFinished to false.
 */
class LoadingErrorHandler(private val viewModel: StateViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.updateFinished.postValue(false)
    }
}
