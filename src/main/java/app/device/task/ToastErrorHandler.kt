package app.device.task

import com.talmevia.common.uikit.R
import com.talmevia.common.uikit.showToastResource

/**
 * Shows the common error toast for any failure.
 */
object ToastErrorHandler : (Throwable) -> Unit {
    /**
     * The throwable's type and message are ignored; every failure gets one toast.
     */
    override fun invoke(it: Throwable) {
        R.string.common_error.showToastResource()
    }
}
