/*
 * Shows the pills of one reminder as rows, binding each PillInfo straight from the pills list it
 * was given, so changes the owner makes to that same list show on the next bind. Each bind removes
 * the previous name watcher and wires fresh listeners that are handed this adapter and the row
 * position, and for picture and count also the PillInfo itself. The constructor callbacks and
 * onPillRename live on the adapter so those listeners can reach them. setAllEditMode flips every
 * pill's edit flag and redraws all rows.
 */
package app.home.addtime

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talmevia.common.uikit.loadImageUrl
import com.talmevia.pillcalendar.R
import com.talmevia.fl_reminders.databinding.ItemAddMedicationBinding
import com.talmevia.pillcalendar.model.TimeSetupModel.PillInfo

internal class PillListAdapter(
    private val _context: Context,
    @JvmField val pills: MutableList<PillInfo>,
    private val isEditable: Boolean,
    @JvmField var onPicClick: (Int, PillInfo) -> Unit,
    @JvmField var onPickerNumClick: (Int, PillInfo) -> Unit,
    @JvmField var onPillDelete: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Told when a pill's name is changed by typing. */
    @JvmField var onPillRename: () -> Unit = {}

    /**
     * Resolved from the string resources on first read and cached for the adapter's lifetime.
     */
    val defaultName by lazy { _context.getString(R.string.pill_default_name); };

    override fun getItemCount(): Int {
        return pills.size;
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever makes PillItemHolder, so this cast holds for every holder
        // this adapter creates.
        val pillHolder = holder as PillItemHolder
        val pillInfo = pills[position]
        val binding = pillHolder.binding;

        // Edit mode swaps the count unit label for the remove icon; outside edit mode the icon is
        // hidden and the unit is shown.
        if (pillInfo.isEditMode) {
            binding.ivRemove.visibility = View.VISIBLE
            binding.tvPillUnit.visibility = View.GONE
        } else {
            binding.ivRemove.visibility = View.GONE;
            binding.tvPillUnit.visibility = View.VISIBLE;
        }

        // An empty imgPath means no picture was chosen: no load is started and the default picture
        // is shown.
        if (pillInfo.imgPath.isNotEmpty()) {
            binding.ivPillImg.loadImageUrl(pillInfo.imgPath, R.drawable.default_avatar_drawable)
        } else {
            binding.ivPillImg.setImageResource(R.drawable.default_avatar_drawable)
        }

        (binding.tvPillName.tag as? PillNameWatcher)?.let { binding.tvPillName.removeTextChangedListener(it) }
        // The watcher left by an earlier bind of this recycled view is taken off just above, so
        // this setText does not report a rename for a stale position and watchers do not pile up;
        // a failure here is only logged and binding goes on.
        try {
            binding.tvPillName.setText(pillInfo.name)
        } catch (e: Exception) {
            Log.e("TAG", "onBindViewHolder: ${e.message}", e)
        }
        // Typing into the name is allowed only when the adapter was built editable.
        binding.tvPillName.isEnabled = isEditable
        binding.tvPillNum.text = pillInfo.num.toString();
        // Plural only above one: a count of 0 or 1 shows the singular label, 2 shows the plural.
        binding.tvPillUnit.text = _context.getString(if (pillInfo.num > 1) R.string.pills else R.string.pill)

        binding.apply {
            // Kept in the view's tag so the next bind of this view can find it and remove it
            // before setting new text.
            val nameWatcher = PillNameWatcher(this@PillListAdapter, position)
            binding.tvPillName.addTextChangedListener(nameWatcher)
            binding.tvPillName.tag = nameWatcher
            //删除药物
            binding.ivRemove.setOnClickListener(
                RemoveRowClickListener(
                    this@PillListAdapter,
                    position
                )
            )
            //选择图片
            binding.ivPillImg.setOnClickListener(
                PillInfoGroupClickListener(
                    this@PillListAdapter,
                    position,
                    pillInfo
                )
            );
            //选择数量
            binding.tvPillNum.setOnClickListener(
                PillInfoSecondaryClickListener(
                    this@PillListAdapter,
                    position,
                    pillInfo
                )
            );
            //选择数量
            binding.tvPillUnit.setOnClickListener(
                PillInfoTertiaryClickListener(
                    this@PillListAdapter,
                    position,
                    pillInfo
                )
            );
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(_context);
        val binding = ItemAddMedicationBinding.inflate(inflater, parent, false);
        return PillItemHolder(binding)
    }

    /**
     * Changes the PillInfo objects of the shared list, so the list's owner sees the new flags too;
     * a full refresh follows because every row's icon and unit visibility may change.
     */
    fun setAllEditMode(mode: Boolean) {
        pills.forEach {
            it.isEditMode = mode
        }
        notifyDataSetChanged()
    }

}
