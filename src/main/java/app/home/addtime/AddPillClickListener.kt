/*
 * Appends a blank pill (default name, count 1) to one time-setup row's pill list, then rebinds
 * that row in the host adapter and flags unsaved changes.
 */
package app.home.addtime

import android.view.View
import app.ui.binding.CalendarPickerBinding
import com.talmevia.pillcalendar.model.TimeSetupModel

class AddPillClickListener(
    private val binding: CalendarPickerBinding,
    private val host: TimeSetupAdapter,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val pillListAdapter = binding.recyclerView.adapter as PillListAdapter
        val pillList = pillListAdapter.pills
        // 跟随药片都在编辑模式的状态
        val editMode = if (pillList.size > 1) pillList[0].isEditMode else false
        // 添加一个空的药片
        pillList.add(
            TimeSetupModel.PillInfo(
                imgPath = "",
                name = pillListAdapter.defaultName,
                num = 1,
                isEditMode = editMode
            )
        )
        host.notifyItemRangeChanged(position, 1, null)
        host.hasChanges = true
    }
}
