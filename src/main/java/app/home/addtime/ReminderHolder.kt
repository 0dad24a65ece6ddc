package app.home.addtime

import androidx.recyclerview.widget.RecyclerView
import com.talmevia.pillcalendar.databinding.ItemSetRemindersBinding

/**
 * The only holder TimeSetupAdapter creates, and the type its bind method casts to.
 */
internal class ReminderHolder(val binding: ItemSetRemindersBinding) : RecyclerView.ViewHolder(binding.root)
