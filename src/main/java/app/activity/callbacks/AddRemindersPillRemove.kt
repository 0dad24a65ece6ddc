/*
 * A row-removal callback that drops the pill at position p1 from the adapter's list and redraws;
 * p2 is not read.
 */
package app.activity.callbacks

import com.talmevia.pillcalendar.homepage.activity.AddRemindersActivity
import com.talmevia.pillcalendar.model.TimeSetupModel

class AddRemindersPillRemove(
    private val activity: AddRemindersActivity
) : Function2<Int, TimeSetupModel.PillInfo, Unit> {
    
    override operator fun invoke(p1: Int, p2: TimeSetupModel.PillInfo) {
        // removeAt throws if p1 is outside the list.
        activity._addPillAdapter.pills.removeAt(p1)
        activity._addPillAdapter.notifyDataSetChanged()
    }
}
