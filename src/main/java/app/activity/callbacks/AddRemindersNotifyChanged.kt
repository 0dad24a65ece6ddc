package app.activity.callbacks

import com.talmevia.pillcalendar.homepage.activity.AddRemindersActivity

/**
 * A no-argument callback that makes the activity's pill adapter redraw every row after its pill
 * list changes.
 */
class AddRemindersNotifyChanged(
    private val activity: AddRemindersActivity
) : Function0<Unit> {
    
    override operator fun invoke() {
        activity._addPillAdapter.notifyDataSetChanged()
    }
}
