package app.launchpage.callbacks

import com.talmevia.common.uikit.R

/**
 * Error handler singleton that shows the operation-failed message.
 */
internal object ToastErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        R.layout.showToastResource(R.string.operation_success_failed)
    }
}
