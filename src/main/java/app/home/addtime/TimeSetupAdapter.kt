/*
 * Drives a list of reminder cards, one TimeSetupModel each: a selected card shows its time picker
 * and copy action, while the others show a summary of their first pill. Each bind builds a nested
 * PillListAdapter over the card's own pillList, so pill edits go straight into items. Row
 * listeners are built with this adapter and the bound position, and callers use findSelectedIndex,
 * selectItem, advanceSelection and the copy methods to move the selection and share pills between
 * cards. selectItem and advanceSelection leave at most one card selected. hasChanges and isEditing
 * record edits, and hasUnsetTime, hasDuplicateTimes and canRemoveReminder check the whole list.
 */
package app.home.addtime

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talmevia.common.uikit.loadImageUrl
import com.talmevia.pillcalendar.R
import app.ui.binding.CalendarPickerBinding
import com.talmevia.pillcalendar.model.TimeSetupModel
import com.talmevia.pillcalendar.model.TimeSetupModel.PillInfo
import java.text.SimpleDateFormat
import java.util.HashSet
import java.util.Locale

class TimeSetupAdapter(
    private val _context: Context,
    private val canDelete: Boolean,
    var onPicClick: (Int, PillInfo) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable; every card reads its model from here by adapter position.
     */
    val items = ArrayList<TimeSetupModel>()

    /**
     * Must be assigned before the first bind, because onBindViewHolder passes it to each nested
     * PillListAdapter and reading an unset lateinit throws.
     */
    lateinit var onPickerNumClick: (Int, PillInfo) -> Unit;
    var onCopyNextClick: ((Int) -> Unit)? = null;
    var onExpandClick: ((Int) -> Unit)? = null;
    var dateChangeListener: (Int) -> Unit = IgnoreIntListener;
    /**
     * Setting true also turns isEditing on; setting false leaves isEditing as it is.
     */
    var hasChanges = false
        set(value) { field = value; if (value) isEditing = true }
    /**
     * Set once an edit is begun (a pill photo or count tapped) or made (hasChanges); saving an
     * unedited list only leaves.
     */
    @JvmField var isEditing = false

    /**
     * Each formatter is built once per adapter on first use; the English locale keeps the unit
     * text as AM or PM, which the picker period check below compares against.
     */
    private val timeFormat12 by lazy(TimeFormatProvider.TIME_12);
    private val timeFormat24 by lazy(TimeFormatProvider.TIME_24);
    private val timeFormatAm by lazy(TimeFormatProvider.AM_PM);

    private val defaultPillName by lazy { _context.getString(R.string.pill_default_name)  }
    private val reminderLabel by lazy { _context.getString(R.string.notification_time)  }
    private val addPillLabel by lazy { _context.getString(R.string.add_pill_2) + " +"  }
    private val selectedColor by lazy { ContextCompat.getColor(_context, R.color.warning_600) }
    private val unselectedColor by lazy { ContextCompat.getColor(_context, R.color.grey_300) }

    override fun getItemCount(): Int {
        return items.size;
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // onCreateViewHolder only ever makes ReminderHolder, so this cast holds.
        val reminderHolder = holder as ReminderHolder;
        val binding = reminderHolder.binding;
        val item = items[position];

        //修改选中状态
        binding.rootView.strokeColor = if (item.isSelected) selectedColor else unselectedColor;

        // Binding a selected card also marks its time as picked, so once a card has been shown
        // selected, hasUnsetTime no longer counts it.
        if (item.isSelected) { //选择了就显示结束初始化
            binding.startContainer.visibility = View.VISIBLE;
            binding.subtitleText.visibility = View.GONE;
            binding.secondText.visibility = View.VISIBLE;
            //隐藏
            binding.endContainer.visibility = View.GONE;
            item.hadPickedTime = true;//选择过
        } else {
            // Unselected: the picker area is hidden, and the pill summary replaces the subtitle
            // prompt only after a time was picked and only if there is a pill to summarise.
            binding.startContainer.visibility = View.GONE
            binding.secondText.visibility = View.GONE
            //检查是否要展示 xx药物吃几片  显示 xx图片 药物名字xx 数量xx 片xx
            if (item.hadPickedTime) {
                binding.subtitleText.visibility = View.GONE;
                binding.endContainer.visibility = View.VISIBLE;
            } else {
                binding.subtitleText.visibility = View.VISIBLE
                binding.endContainer.visibility = View.GONE
            }

            // For example, time12String "02:05" with unit "PM" gives "02:05 PM".
            binding.dateText.text = (item.time12String + " " + item.time12Unit);

            // Only the first pill is summarised; an empty list falls back to the subtitle prompt.
            if (item.pillList.isNotEmpty()) {
                val pillInfo = item.pillList[0];
                if (pillInfo.imgPath.isNotEmpty()) {
                    binding.filterImage.loadImageUrl(pillInfo.imgPath, R.drawable.ic_launcher_drawable)
                } else {
                    binding.filterImage.setImageResource(R.drawable.default_avatar_drawable)
                }

                //具体药物信息回显
                binding.dayText.text = pillInfo.name;
                binding.hourText.text = pillInfo.num.toString();
                binding.minuteText.text = _context.getString(if (pillInfo.num > 1) R.string.pills else R.string.pill);
            } else {
                binding.subtitleText.visibility = View.VISIBLE
                binding.endContainer.visibility = View.GONE
            }

        }

        // The delete icon appears on cards only when the adapter was made with canDelete.
        binding.avatarImage.visibility = if (canDelete) View.VISIBLE else View.GONE;
        // Titles count from 1: position 0 shows the reminder label followed by " 1".
        binding.titleText.text = reminderLabel + " ${position + 1}";

        // A new nested adapter is made on every bind over this card's own pillList; its delete
        // callback redraws this card and flags a change, and the rename callback set just after
        // flags a change too.
        binding.recyclerView.setAdapter(
            PillListAdapter(
                _context, item.pillList, true, onPicClick, onPickerNumClick
            ) {
                notifyItemChanged(position);
                hasChanges = true;
            }
        )
        (binding.recyclerView.adapter as PillListAdapter).onPillRename = { hasChanges = true }
        //达到十个药物时隐藏增加药物布局
        binding.confirmText.visibility = if (item.pillList.size < 10) View.VISIBLE else View.GONE;
        // The add-pill action just above hides once the card has 10 or more pills; the edit toggle
        // shows only with 2 or more.
        binding.weekText.visibility = if (item.pillList.size > 1) View.VISIBLE else View.GONE;

        //时间初始化：时、分补足两位后在选择器列表中定位
        val picker = binding.timePicker
        // Expects time12String as hour and minute separated by a colon; each part is padded to two
        // digits before lookup, so "7" becomes "07".
        val timeParts = item.time12String.split(":").dropLastWhile { it.isEmpty() }
        val hour = if (timeParts[0].length < 2) "0" + timeParts[0] else timeParts[0]
        // The picker value is the match's index plus one; a missing value (index -1) is raised to
        // 0 first and so gives 1. If "07" sits at index 6, hour becomes 7.
        picker.hour = maxOf(picker.hours.indexOf(hour), 0) + 1
        val minute = if (timeParts[1].length < 2) "0" + timeParts[1] else timeParts[1]
        picker.minute = maxOf(picker.minutes.indexOf(minute), 0) + 1
        // Any unit other than exactly "AM" selects period 1.
        picker.period = if ("AM" != item.time12Unit) 1 else 0
        picker.refresh()

        //管理按钮文案
        binding.weekText.setText(if (item.pillList[0].isEditMode) R.string.done else R.string.edit)

        //添加药品按钮文案
        binding.confirmText.text = addPillLabel;

        //点击事件
        binding.apply {
            //添加药品
            binding.confirmText.setOnClickListener(
                AddPillClickListener(
                    this,
                    this@TimeSetupAdapter,
                    position
                )
            );
            //选择本条为编辑状态
            binding.rootView.setOnClickListener(
                SetPickedTimeClickListener(
                    this@TimeSetupAdapter,
                    position
                )
            );
            //复制到后面
            binding.secondText.setOnClickListener(
                CopyNextClickListener(
                    this@TimeSetupAdapter,
                    position
                )
            );
            //切换编辑模式
            binding.weekText.setOnClickListener(
                ToggleEditClickListener(
                    this@TimeSetupAdapter,
                    position,
                    this
                )
            );
            //删除本条
            binding.avatarImage.setOnClickListener(DeleteClickListener(this@TimeSetupAdapter,
                position))
            //时间滚动新的
            binding.timePicker.setOnSelectedDateChangedListener(
                TimePickerChangeListener(
                    this@TimeSetupAdapter,
                    position,
                    binding
                )
            );
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(_context);
        val binding = CalendarPickerBinding.inflate(inflater, parent, false);
        return ReminderHolder(binding);
    }

    /**
     * Adds a card set to the current time in all three formats, e.g. 14:05 gives "14:05", "PM" and
     * "02:05", with one default pill so that pillList[0] exists for binding and for
     * canRemoveReminder.
     */
    fun addReminder() {
        val time = System.currentTimeMillis();
        val time24String = timeFormat24.format(time);
        val time12Unit = timeFormatAm.format(time);
        val time12String = timeFormat12.format(time)
        val pillList = ArrayList<PillInfo>().apply {
            add(PillInfo("", defaultPillName, 1));
        }
        items.add(TimeSetupModel(time24String, time12Unit, time12String, pillList));
        notifyItemInserted(items.lastIndex);
        hasChanges = true;
    }

    /**
     * Replaces every other card's pills with copies of the selected card's pills, with card 0 as
     * the source when none is selected; copying keeps later field edits on one card from showing
     * on another.
     */
    fun copyPillsToAll(updateSelected: Boolean) {
        val selectedIndex = findSelectedIndex();
        val targetPills = items[selectedIndex].pillList;
        items.forEachIndexed { index, item ->
            if (selectedIndex != index) {
                item.pillList.clear();
                item.pillList.addAll(
                    targetPills.map { it.copy() }
                )
            }
        }

        // Only this branch sends a refresh; without it the copied pills show on the next bind.
        if (updateSelected) {
            advanceSelection(selectedIndex);
        }
        hasChanges = true;
    }

    /**
     * Copies the pills of the row to the next row and moves the selection there.
     */
    fun onItemClick(position: Int) {
        // On the last card there is no next card, so nothing is copied and advanceSelection clears
        // the selection instead.
        if (position < items.lastIndex) {
            items[position + 1].pillList.clear()
            items[position + 1].pillList.addAll(items[position].pillList.map { it.copy() })
            hasChanges = true
        }
        advanceSelection(position)
    }

    /**
     * Returns the index of the last selected card, or 0 when no card is selected.
     */
    fun findSelectedIndex(): Int {
        var selectedIndex = 0;
        items.forEachIndexed { index, item ->
            if (item.isSelected) {
                selectedIndex = index;
            }
        }
        return selectedIndex;
    }

    fun hasUnsetTime(): Boolean {
        return items.any { item -> !item.hadPickedTime }
    }

    /**
     * True when two cards share a 24-hour time, e.g. "08:00", "08:00", "09:00" gives 2 distinct
     * values against 3 cards.
     */
    fun hasDuplicateTimes(): Boolean {
        val distinct = items.mapTo(HashSet()) { it.time24String }
        return distinct.size != itemCount;
    }

    fun canRemoveReminder(position: Int): Boolean {
        // 条件：本条已选过时间;其他位置都只有一个药物;不止一个位置;本条药物已被修改

        var isAllOtherItemsOnePill = true
        items.forEachIndexed { index, item ->
            if (index != position && item.pillList.size > 1) {
                isAllOtherItemsOnePill = false
            }
        }
        // Reads the first pill, so this card must hold at least one.
        val pillInfo = items[position].pillList[0];

        // True only if this card's time was picked, no other card has more than one pill, there
        // are at least 2 cards, and this card differs from a fresh one by having more than one
        // pill, a picture, a renamed first pill or a count above 1; a single untouched default
        // pill gives false.
        return ((items[position].hadPickedTime) && isAllOtherItemsOnePill && (itemCount > 1)
                && (items[position].pillList.size > 1
                || pillInfo.imgPath.isNotEmpty()
                || pillInfo.name != defaultPillName
                || pillInfo.num > 1)
                )
    }

    /**
     * On the last card, clears every selection and edit mode; otherwise selects the next card,
     * which also ends edit mode everywhere.
     */
    fun advanceSelection(currentPosition: Int) {
        if (currentPosition == items.lastIndex) {
            items.forEach {
                it.isSelected = false
                it.pillList.forEach {
                    it.isEditMode = false
                }
            }
            notifyDataSetChanged();
        } else {
            selectItem(currentPosition + 1)
        }
    }

    /**
     * Leaves only the card at position selected (none if position is out of range) and ends edit
     * mode for every pill; a full refresh follows since any card may change look.
     */
    fun selectItem(position: Int) {
        items.forEachIndexed { index, item ->
            item.isSelected = index == position
            item.pillList.forEach {
                it.isEditMode = false
            }
        }
        notifyDataSetChanged();
    }

    // 内部类用于封装时间格式化工厂
    private class TimeFormatProvider private constructor(
        private val format: String,
        private val locale: Locale = Locale.ENGLISH
    ) : () -> SimpleDateFormat {
        /**
         * Each call makes a new SimpleDateFormat, so each lazy property holds its own instance.
         */
        override fun invoke() = SimpleDateFormat(format, locale)

        companion object {
            val TIME_12 = TimeFormatProvider("hh:mm", Locale.ENGLISH)
            val TIME_24 = TimeFormatProvider("HH:mm", Locale.ENGLISH)
            val AM_PM = TimeFormatProvider("aa", Locale.ENGLISH)
        }
    }

    /**
     * Default for dateChangeListener; ignores the position it is given.
     */
    private object IgnoreIntListener : (Int) -> Unit {
        override fun invoke(p1: Int) = Unit
    }
}
