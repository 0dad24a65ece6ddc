/*
 * Holds an ItemAddMedicationBinding so PillListAdapter can reach one pill row's views.
 */
package app.home.addtime

import androidx.recyclerview.widget.RecyclerView
import com.talmevia.fl_reminders.databinding.ItemAddMedicationBinding

class PillItemHolder(val binding: ItemAddMedicationBinding) : RecyclerView.ViewHolder(binding.root)
