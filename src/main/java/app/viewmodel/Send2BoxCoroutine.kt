/*
 * When invoked, shows only the connection-disconnected toast message.
 */
package app.viewmodel

import com.talmevia.common.uikit.toast
import com.talmevia.pillcalendar.R

class Send2BoxCoroutine {
    suspend operator fun invoke() {
        toast(R.string.connection_has_disconnect)
    }
}
