/*
 * Pairs a TimeSetupModel with a mutable flag that records whether its detail is shown expanded.
 */
package com.talmevia.pillcalendar.model.vo

import com.talmevia.pillcalendar.model.TimeSetupModel

data class TimeSetupModelVo(val bean: TimeSetupModel, var hasExpandedDetail: Boolean = false)
