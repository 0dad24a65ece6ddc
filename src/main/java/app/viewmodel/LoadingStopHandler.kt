/*
 * On any throwable, posts false to updating; the throwable itself is ignored.
 */
package app.viewmodel

class LoadingStopHandler(private val viewModel: StateViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.updating.postValue(false)
    }
}
