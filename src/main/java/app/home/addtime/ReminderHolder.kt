/*
 * Holds a CalendarPickerBinding so TimeSetupAdapter can reach one reminder card's views.
 */
package app.home.addtime

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CalendarPickerBinding

internal class ReminderHolder(val binding: CalendarPickerBinding) : RecyclerView.ViewHolder(binding.rootView)
