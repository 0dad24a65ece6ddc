/*
 * Completion callback for the alarm send that does nothing, so a successful send shows no
 * feedback.
 */
package com.talmevia.pillcalendar.personpage.activity

internal object SendAlarmOnFinished : () -> Unit {
    override fun invoke() {
    }
}
