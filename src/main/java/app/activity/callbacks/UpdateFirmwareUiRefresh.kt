package app.activity.callbacks

import com.talmevia.pillcalendar.homepage.activity.UpdateFirmwareActivity

/**
 * Runs UpdateFirmwareFailRunnable on the activity's UI thread, so the failure callback can come
 * from any thread.
 */
class UpdateFirmwareUiRefresh(
    private val activity: UpdateFirmwareActivity
) : Function0<Unit> {
    
    override operator fun invoke() {
        activity.runOnUiThread(
            UpdateFirmwareFailRunnable(activity)
        )
    }
}
