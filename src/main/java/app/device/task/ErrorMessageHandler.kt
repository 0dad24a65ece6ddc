/*
 * Passes onError the generic error string, a colon and the throwable's message; a null message
 * appears as the text null.
 */
package app.device.task

import com.talmevia.common.uikit.R
import com.talmevia.pillcalendar.personpage.activity.CantFindBoxActivity

internal class ErrorMessageHandler(
    private val onError: (String) -> Unit,
    private val activity: CantFindBoxActivity
) :
    (Throwable) -> Unit {

    override operator fun invoke(it: Throwable) {

        onError(activity.getString(R.string.error) + ":${it.message}")
    }
}
