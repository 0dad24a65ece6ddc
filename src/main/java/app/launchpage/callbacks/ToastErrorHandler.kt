package app.launchpage.callbacks

import com.talmevia.common.uikit.showToastResource
import com.talmevia.common.uikit.R

/**
 * Error handler singleton that shows the operation-failed message.
 */
internal object ToastErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        showToastResource(R.string.operation_success_failed)
    }
}
