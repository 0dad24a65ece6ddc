/*
 * Binds each (selected, label) pair to one row, marking the label, the row and the icon as
 * selected from the flag. A tap on a row goes to SelectItemClickListener with this adapter and the
 * row's position. selectType rewrites the flags so at most one row is marked, and setSelected also
 * redraws all rows.
 */
package app.ui.dialog.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talmevia.fl_device_detail.databinding.ItemRingtoneTypeBinding

/**
 * 类别列表的适配器，记录每个项目是否被选中。
 */
class TypeAdapter(val context: Context) : RecyclerView.Adapter<TypeViewHolder>() {
    val list: ArrayList<Pair<Boolean, String>> by lazy { ArrayList() }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: TypeViewHolder, position: Int) {
        holder.binding.apply {
            val item = list[position]
            tvType.text = item.second
            tvType.isSelected = item.first
            root.isSelected = item.first
            ivSelect.isSelected = item.first
            // The position is captured at bind time, and every list change here redraws all rows,
            // so each row is rebound with its current index.
            root.setOnClickListener(SelectItemClickListener(this@TypeAdapter, position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeViewHolder {
        val binding = ItemRingtoneTypeBinding.inflate(LayoutInflater.from(context), parent, false)
        return TypeViewHolder(binding)
    }

    /**
     * 选中指定位置的项目。
     */
    /** Runs after a row is chosen: the rows show the new choice. */
    val onSelectionDone: () -> Unit = { notifyDataSetChanged() }

    /** Marks the row at index as the chosen one, as the box reports it. */
    fun setSelected(index: Int) {
        selectType(index)
        notifyDataSetChanged()
    }

    /**
     * Changes no view, so callers redraw afterwards; for three rows and index 1 the flags become
     * false, true, false, and an index outside the list clears every flag.
     */
    fun selectType(index: Int) {
        list.forEachIndexed { i, _ ->
            list[i] = list[i].copy(first = i == index)
        }
    }
}
