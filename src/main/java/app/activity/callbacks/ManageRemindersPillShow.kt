package app.activity.callbacks

import com.talmevia.pillcalendar.homepage.activity.ManageRemindersActivity
import com.talmevia.pillcalendar.model.TimeSetupModel

/**
 * Handles a pill tap by showing selectImgDialog, setting the adapter to editing and storing the
 * pill as selectedPill; the position p1 is ignored.
 */
class ManageRemindersPillShow(
    private val activity: ManageRemindersActivity
) : Function2<Int, TimeSetupModel.PillInfo, Unit> {
    
    override operator fun invoke(p1: Int, p2: TimeSetupModel.PillInfo) {
        activity.selectImgDialog.show()
        activity.adapter.isEditing = true
        activity.viewModel.selectedPill = p2
    }
}
