/*
 * Ignores the given integer and shows the common error toast each time it is invoked.
 */
package app.device.task

import com.talmevia.common.uikit.R
import com.talmevia.common.uikit.showToastResource

object PersonEditIntErrorHandler : (Int) -> Unit {
    override fun invoke(it: Int) {
        R.string.common_error.showToastResource()
    }
}
