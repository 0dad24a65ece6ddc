/*
 * Creates a new year-month-day-hour-minute formatter in the device's default locale.
 */
package app.viewmodel

import java.text.SimpleDateFormat
import java.util.Locale

object DateFormatFactory : () -> SimpleDateFormat {
    override fun invoke() = SimpleDateFormat("yyyy MM dd-HH:mm", Locale.getDefault())
}
