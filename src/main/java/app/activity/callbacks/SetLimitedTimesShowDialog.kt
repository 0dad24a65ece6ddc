package app.activity.callbacks

import com.talmevia.pillcalendar.homepage.activity.SetRemindersLimitedTimesActivity

/**
 * Shows sectionOne whatever index arrives; the Int argument only matches the one-argument callback
 * type.
 */
class SetLimitedTimesShowDialog(
    private val activity: SetRemindersLimitedTimesActivity
) : Function1<Int, Unit> {
    
    override operator fun invoke(p1: Int) {
        activity.sectionOne.show()
    }
}
