/*
 * Wraps a reassignable list of TimeSetupModel values in a data class.
 */
package com.talmevia.pillcalendar.model

data class TimeReminderData(
    var timeList: List<TimeSetupModel>,
)
