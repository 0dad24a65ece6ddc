/*
 * Throwable handler that ignores the error and shows the default error toast.
 */
package app.device.task

import com.talmevia.common.uikit.R
import com.talmevia.common.uikit.showToastResource

val ShowErrorToastHandler: (Throwable) -> Unit = {
    showToastResource(R.string.error_default)
}
