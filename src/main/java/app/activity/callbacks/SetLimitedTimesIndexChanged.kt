package app.activity.callbacks

import com.talmevia.pillcalendar.homepage.activity.SetRemindersLimitedTimesActivity

/**
 * Stores the picked index as the activity's selectedIndex before it shows sectionTwo.
 */
class SetLimitedTimesIndexChanged(
    private val activity: SetRemindersLimitedTimesActivity
) : Function1<Int, Unit> {
    
    override operator fun invoke(p1: Int) {
        activity.selectedIndex = p1
        activity.sectionTwo.show()
    
    }
}
