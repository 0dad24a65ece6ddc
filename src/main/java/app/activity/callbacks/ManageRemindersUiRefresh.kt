package app.activity.callbacks

import com.talmevia.pillcalendar.homepage.activity.ManageRemindersActivity

/**
 * Runs ManageRemindersUiRefreshRunnable on the activity's UI thread, so this callback can be fired
 * from any thread.
 */
class ManageRemindersUiRefresh(
    private val activity: ManageRemindersActivity
) : Function0<Unit> {
    
    override operator fun invoke() {
        activity.runOnUiThread(
            ManageRemindersUiRefreshRunnable(activity)
        )
    }
}
