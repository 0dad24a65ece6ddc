/*
 * Waits half a second, then dismisses the activity's bluetoothDialog; it must be called from a
 * coroutine.
 */
package app.activity.callbacks

import com.talmevia.pillcalendar.homepage.activity.AddRemindersActivity
import kotlinx.coroutines.delay

class AddRemindersDismissDialog(
    private val activity: AddRemindersActivity
) { suspend operator fun invoke() {
    delay(500L)
    val dialog = activity.bluetoothDialog
    dialog.dismiss()
}
}
