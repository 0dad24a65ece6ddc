/*
 * Singleton Throwable handler that shows the same request-failed toast and ignores the error
 * itself.
 */
package app.device.task

import com.talmevia.common.uikit.showToastResource
import com.talmevia.pillcalendar.R

object AddBoxErrorToastLambda  : (Throwable) -> Unit {

    override operator fun invoke(error: Throwable) {
        showToastResource(R.string.request_failed)
    }

}
