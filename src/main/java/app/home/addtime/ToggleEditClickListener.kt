/*
 * Flips edit mode for all pills of one time-setup row, taking the first pill's flag as the current
 * state, so the row needs at least one pill, and relabels the toggle text to edit or done
 * accordingly.
 */
package app.home.addtime

import android.view.View
import com.talmevia.common.uikit.R
import app.ui.binding.CalendarPickerBinding
import com.talmevia.pillcalendar.model.TimeSetupModel

class ToggleEditClickListener(
    private val host: TimeSetupAdapter,
    private val position: Int,
    private val binding: CalendarPickerBinding,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 切换编辑模式
        val isAllEditMode = (host.items[position].pillList[0] as TimeSetupModel.PillInfo).isEditMode
        binding.weekText.setText(if (isAllEditMode) R.string.edit else R.string.done)
        (binding.recyclerView.adapter as PillListAdapter).setAllEditMode(!isAllEditMode)
    }
}
