package app.calendar

/** Names of the week days in the order of the repeat values "0" (Sunday) to "6" (Saturday). */
object RepeatLabels {
    val weekDayNames = listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
}
