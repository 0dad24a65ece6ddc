/*
 * After a 200 ms pause, expands the repeat adapter's item at expandPos when the constructor's
 * value is positive.
 */
package app.activity.callbacks

import com.talmevia.pillcalendar.homepage.activity.AddRemindersActivity
import kotlinx.coroutines.delay

class AddRemindersLiveDataObserver(
    private val value: Int,
    private val activity: AddRemindersActivity
) { suspend operator fun invoke() {
    delay(200L)
    // Zero or negative values leave the list unchanged.
    if (value > 0) {
        activity.repeatAdapter.expandItem(activity.repeatAdapter.expandPos)
    }
}
}
