/*
 * Binds up to six reminder-time rows, each holding a number picker preloaded from the model's
 * hour, minute and AM/PM unit plus a text label showing the picked time. Binding stores each row's
 * picker and label in fixed six-slot arrays indexed by position, which expandItem later walks to
 * show one row's picker and the other rows' labels before firing onExpandChanged. Picker changes,
 * taps and removal are wired to separate listener classes, and binding the last row launches
 * refreshAfterDelay in the activity's lifecycle scope.
 */
package app.home.addtime

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PickerBinding
import com.talmevia.pillcalendar.R
import com.talmevia.common.uikit.view.picker.NumberPickerView
import com.talmevia.pillcalendar.model.TimeSetupModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 时间设置适配器
 * @property timeSetups 时间设置列表
 */
class TimeSetupAdapter2(
    private val activity: AppCompatActivity,
    private val timeSetups: MutableList<TimeSetupModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = timeSetups.size

    class TimeViewHolder(val binding: PickerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder = holder as TimeViewHolder
        val binding = viewHolder.binding
        val item = timeSetups[position]
        /**
         * Positions must be below 6, the array size, or this store throws; each slot holds the
         * views from the latest bind of that position.
         */
        getPickers()[position] = binding.picker
        getLabels()[position] = binding.titleText
        // 第几次提醒
        binding.rightText.text = activity.getString(R.string.reminder_times_left).plus(position + 1)
        val picker = binding.picker
        picker.setTensData(item.getHour(false).toInt())
        picker.setUnitsData(item.getMin(false).toInt())
        val unit12 = item.time12Unit
        /**
         * "AM" maps to unit 0 and any other value, including an empty one, maps to 1.
         */
        picker.setUnitData(if (unit12 == "AM") 0 else 1)
        binding.titleText.text = "${picker.getTimeString(false)} ${picker.getUnitString()}"
        picker.setOnSelectedDateChangedListener(TimeSetupPickerListener(item, binding))
        val positionClickListener = PositionClickListener(position, this)
        binding.titleText.setOnClickListener(ClickCallbackListener(positionClickListener))
        binding.root.setOnClickListener(ClickCallbackAdapterListener(positionClickListener))
        binding.leftText.setOnClickListener(RemoveItemClickListener(this, position))
        /**
         * Removal is disabled while a single reminder remains.
         */
        binding.leftText.isEnabled = timeSetups.size > 1
        val lastIndex = timeSetups.lastIndex
        /**
         * Runs on every bind of the final row, so each rebind of it schedules another refresh.
         */
        if (timeSetups.isNotEmpty() && lastIndex==position) {
            activity.lifecycleScope.launch(SupervisorJob() + Dispatchers.Main) {
                refreshAfterDelay()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = PickerBinding.inflate(LayoutInflater.from(activity), parent, false)
        return TimeViewHolder(binding)
    }

    @JvmField
    var onPositionSelected: ((Int) -> Unit)? = null
    /**
     * Only read for logging in expandItem; nothing in this class updates it.
     */
    var expandPos: Int = 0
    var onExpandChanged: ((Int) -> Unit)? = { }

    /**
     * 展开选择器
     * @param position 展开位置
     */
    fun expandItem(position: Int) {
        Log.w("TAG", "expandPos $expandPos")
        getPickers().forEachIndexed { index, it ->
            val expand = position == index
            // A bound slot shows its picker and hides its label when it is the target, and the
            // reverse otherwise.
            if (it != null) {
                Log.w("TAG", "expand:ArrayIndex: $index 展开位置:$position 展开:$expand")
                it.visibility = if (expand) View.VISIBLE else View.GONE
                getLabels()[index]?.visibility = if (expand) View.GONE else View.VISIBLE
            } else {
                // A slot never bound has no views; if it is the target, slot 0's picker and label
                // are both shown. E.g. expandItem(4) with three bound rows hides all three pickers
                // in the loop, then at index 4 makes slot 0's picker and label visible together.
                if (expand) {
                    getPickers()[0]?.visibility = View.VISIBLE
                    getLabels()[0]?.visibility = View.VISIBLE
                }
                Log.w("TAG", "expand:ArrayIndex $index null")
            }
        }
        onExpandChanged?.invoke(position)
    }

    fun getPickers() = _pickers

    fun getLabels() = _labels

    /**
     * Fixed-size arrays shared by onBindViewHolder and expandItem; entries stay null until that
     * position is bound.
     */
    private val _pickers: Array<NumberPickerView?> by lazy { arrayOfNulls(6) }
    private val _labels: Array<TextView?> by lazy { arrayOfNulls(6) }
}
