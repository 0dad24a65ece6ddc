package app.viewmodel

class LoadingStopHandler(private val viewModel: FirmwareUpdateViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // The throwable is ignored; false is passed whatever the failure.
        viewModel.trueLiveData.k(false)
    }
}
