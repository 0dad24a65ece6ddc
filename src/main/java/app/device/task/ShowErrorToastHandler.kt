package app.device.task

import com.talmevia.common.uikit.R

/**
 * Ignores the throwable itself; every failure shows the same default error toast.
 */
val ShowErrorToastHandler: (Throwable) -> Unit = {
    showToastResource(R.string.error_default)
}
