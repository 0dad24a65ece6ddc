package app.activity.callbacks

import com.talmevia.pillcalendar.homepage.activity.ManageRemindersActivity
import com.talmevia.pillcalendar.model.TimeSetupModel

class ManageRemindersPillSelected(
    private val activity: ManageRemindersActivity
) : Function2<Int, TimeSetupModel.PillInfo, Unit> {
    
    /**
     * Seeds the picker with the pill's current count before showing it; the pill is recorded last.
     */
    override operator fun invoke(p1: Int, p2: TimeSetupModel.PillInfo) {
        activity.adapter.isEditMode = true
        activity.numberPickerDialog.setValue(p2.num)
        activity.numberPickerDialog.show()
        activity.viewModel.selectedPill = p2
    }
}
