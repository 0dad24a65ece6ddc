/*
 * Wraps a reassignable list of TimeSetupModel.Event values in a data class.
 */
package com.talmevia.pillcalendar.model

data class EventListData(
    var list: List<TimeSetupModel.Event>,
)
