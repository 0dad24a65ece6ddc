package app.ui.dialog.listeners

import androidx.recyclerview.widget.RecyclerView
import com.talmevia.fl_device_detail.databinding.ItemRingtoneTypeBinding

/**
 * 单条选项的 ViewHolder。
 */
class TypeViewHolder(val binding: ItemRingtoneTypeBinding) : RecyclerView.ViewHolder(binding.root)
