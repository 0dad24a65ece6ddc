/*
 * Renders reminder cards from the shared items list. Each bind parses the item's 12-hour time
 * against today's date to mark it overdue, or to highlight it when it is the soonest enabled
 * upcoming time. Tapping the icon asks onItemSwitch before flipping enable. Tapping the card
 * toggles the inline medicine list. Both taps rebind the row through notifyItemChanged.
 */
package app.home.addtime

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.talmevia.pillcalendar.R
import app.ui.binding.FeedCardBinding
import com.talmevia.pillcalendar.model.vo.TimeSetupModelVo
import java.text.SimpleDateFormat
import java.util.Locale

class HomeRemindersAdapter(
    private val context: Context,
    @JvmField var onItemClick: (Int) -> Unit,
    @JvmField var onItemSwitch: (Int, Boolean) -> Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each bind scans this whole list to find the next reminder, but other rows only show a
     * changed highlight once they rebind.
     */
    @JvmField val items = ArrayList<TimeSetupModelVo>()
    /**
     * Today's date from dateFormat plus a time such as "09:30 AM" forms text that dateTimeFormat
     * parses back. Text not in that shape makes parse throw ParseException.
     */
    private val dateFormat by lazy { SimpleDateFormat("yyyy MM dd", Locale.ENGLISH) }
    private val dateTimeFormat by lazy { SimpleDateFormat("yyyy MM dd hh:mm aa", Locale.ENGLISH) }
    private val activeColor by lazy { ContextCompat.getColor(context, R.color.highlightColor) }
    private val inactiveColor by lazy { ContextCompat.getColor(context, R.color.gray_scale_dark) }

    override fun getItemCount() = items.size

    /**
     * Clears the expanded flag and rebinds, which hides the pill list.
     */
    fun collapseItem(position: Int) {
        items[position].hasExpandedDetail = false
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as ItemSetupHolder).binding) {
            val vo = items[position]
            val time = vo.bean.time12String + " " + vo.bean.time12Unit
            titleText.text = time
            val now = System.currentTimeMillis()
            // Past means earlier than now today, whether or not the item is enabled. For example,
            // at 2:30 PM an item at 09:00 AM shows the overdue label.
            val pastTime = dateTimeFormat.parse(dateFormat.format(now).plus(" ").plus(time)).time < now
            tvOverTime.isVisible = pastTime
            var next = ""
            if (pastTime.not()) {
                // Find the earliest enabled reminder that is still ahead today
                items.forEachIndexed { index, model ->
                    val modelTime = model.bean.time12String + " " + model.bean.time12Unit
                    val modelTimeMillis =
                        dateTimeFormat.parse(dateFormat.format(now).plus(" ").plus(modelTime)).time
                    if (modelTimeMillis >= now && model.bean.enable) {
                        // Because of >=, ties go to the later item. Matching is by time text, so
                        // every row sharing the winning time gets highlighted.
                        if (next.isEmpty()
                            || dateTimeFormat.parse(
                                dateFormat.format(now).plus(" ").plus(next)
                            ).time >= modelTimeMillis
                        ) {
                            next = modelTime
                        }
                    }
                }
                // Only a row whose time equals the earliest upcoming enabled time gets the badge
                // and the active stroke.
                llNextTime.isVisible = next == time
                root.strokeColor = if (next == time) activeColor else inactiveColor
            } else {
                llNextTime.isVisible = false
                root.strokeColor = inactiveColor
            }

            // Shows a 1-based counter, so position 2 of 5 items reads "3 of 5".
            subtitle.text = (position + 1).toString().plus(" of ").plus(itemCount)
            icon.isSelected = vo.bean.enable
            if (vo.hasExpandedDetail) {
                with(recyclerView) {
                    adapter = PillListAdapter(this@HomeRemindersAdapter.context, vo.bean.pillList, false, { _, _ -> }, { _, _ -> }, {})
                    isVisible = true
                }
                footer.setText(R.string.close)
                footer.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.drawable.ic_baseline_keyboard_arrow_up_24, 0
                )
            } else {
                recyclerView.isVisible = false
                footer.setText(R.string.view_medicine)
                footer.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0
                )
            }


            // The listener captures this bind's position. The flag flips and the row rebinds only
            // when onItemSwitch returns true.
            icon.setOnClickListener {
                if (items[position].bean.enable) {
                    if (onItemSwitch(position, false)) {
                        items[position].bean.enable = false
                        notifyItemChanged(position)
                    }
                } else {
                    if (onItemSwitch(position, true)) {
                        items[position].bean.enable = true
                        notifyItemChanged(position)
                    }
                }
            }

            // The bind above swaps the footer text and arrow to match the new state.
            card.setOnClickListener {
                if (items[position].hasExpandedDetail) {
                    items[position].hasExpandedDetail = false
                    notifyItemChanged(position)
                } else {
                    items[position].hasExpandedDetail = true
                    notifyItemChanged(position)
                }
            }

            root.setOnClickListener { onItemClick(position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FeedCardBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemSetupHolder(binding)
    }
}
