package app.activity.callbacks

import com.talmevia.pillcalendar.homepage.activity.SetRemindersLimitedTimesActivity
import com.talmevia.pillcalendar.model.TimeSetupModel

/**
 * Opens the bottom sheet preset to the tapped pill's num and stores that pill as selectedPill;
 * unlike the manage-reminders handler, it leaves the editing flag alone.
 */
class SetLimitedTimesPillConfirm(
    private val activity: SetRemindersLimitedTimesActivity
) : Function2<Int, TimeSetupModel.PillInfo, Unit> {
    
    override operator fun invoke(p1: Int, p2: TimeSetupModel.PillInfo) {
        activity.bottomSheetDialog.setValue(p2.num)
        activity.bottomSheetDialog.show()
        activity.viewModel.selectedPill = p2
    }
}
