package app.activity.callbacks

import com.talmevia.pillcalendar.homepage.activity.SetRemindersLimitedTimesActivity

/**
 * Hands LimitedTimesGoHomeRunnable to the activity's UI thread, so this callback may be fired from
 * a background thread.
 */
class SetLimitedTimesUiUpdate(
    private val activity: SetRemindersLimitedTimesActivity
) : Function0<Unit> {
    
    override operator fun invoke() {
        activity.runOnUiThread(
            LimitedTimesGoHomeRunnable(activity)
        )
    }
}
