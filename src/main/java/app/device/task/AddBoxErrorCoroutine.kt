/*
 * Failure callback for adding a box; it shows the request-failed toast whatever code it receives.
 */
package app.device.task

import com.talmevia.common.uikit.showToastResource
import com.talmevia.pillcalendar.R

class AddBoxErrorCoroutine : suspend (Int) -> Unit {

    override suspend operator fun invoke(code: Int) {
        showToastResource(R.string.request_failed)
    }

}
