package app.activity.callbacks

import com.talmevia.pillcalendar.homepage.activity.SetRemindersLimitedTimesActivity
import com.talmevia.pillcalendar.model.TimeSetupModel

/**
 * A pill tap handler that shows imageDialog and keeps the tapped pill in the view model as
 * selectedPill; p1 is unused.
 */
class SetLimitedTimesPillSelected(
    private val activity: SetRemindersLimitedTimesActivity
) : Function2<Int, TimeSetupModel.PillInfo, Unit> {
    
    override operator fun invoke(p1: Int, p2: TimeSetupModel.PillInfo) {
        activity.imageDialog.show()
        activity.viewModel.selectedPill = p2
    }
}
