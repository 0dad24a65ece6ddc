/*
 * Error callback for the alarm send that ignores the message and shows a fixed failure toast.
 */
package com.talmevia.pillcalendar.personpage.activity

import com.talmevia.common.uikit.showToastResource
import com.talmevia.pillcalendar.R

internal object SendAlarmOnError : (String) -> Unit {
    override fun invoke(it: String) {
        showToastResource(R.string.error_wifi_send_fail)
    }
}
