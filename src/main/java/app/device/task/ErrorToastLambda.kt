/*
 * Shows the Throwable's message as a toast, falling back to an empty string when the message is
 * null.
 */
package app.device.task

import com.talmevia.common.uikit.showToast

object ErrorToastLambda : (Throwable) -> Unit {

    override operator fun invoke(error: Throwable) {
        showToast(error.message ?: "")
    }
}
