/*
 * Handles a pill tap in manage reminders by setting the adapter to editing, opening the bottom
 * sheet preset to the pill's num, and storing that pill in the view model as selectedPill.
 */
package app.activity.callbacks

import com.talmevia.pillcalendar.homepage.activity.ManageRemindersActivity
import com.talmevia.pillcalendar.model.TimeSetupModel

class ManageRemindersPillSelected(
    private val activity: ManageRemindersActivity
) : Function2<Int, TimeSetupModel.PillInfo, Unit> {
    
    override operator fun invoke(p1: Int, p2: TimeSetupModel.PillInfo) {
        activity.adapter.isEditing = true
        activity.bottomSheetDialog.setValue(p2.num)
        activity.bottomSheetDialog.show()
        activity.viewModel.selectedPill = p2
    }
}
