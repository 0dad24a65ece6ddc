/*
 * Shows the common error toast for any integer error value and ignores the value itself.
 */
package app.device.task

import com.talmevia.common.uikit.R
import com.talmevia.common.uikit.showToastResource

object PersonEditIntErrorAction : (Int) -> Unit {
    override fun invoke(it: Int) {
        R.string.common_error.showToastResource()
    }
}
