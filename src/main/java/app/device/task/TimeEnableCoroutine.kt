/*
 * Runs a countdown on a TextView. It disables the view and counts activity.countdownSeconds down
 * from the given maximum, showing the remaining seconds once per second. On reaching zero it shows
 * the reacquire text and re-enables the view.
 */
package app.device.task

import android.util.Log
import android.widget.TextView
import com.talmevia.pillcalendar.R
import com.talmevia.pillcalendar.personpage.activity.PersonEditInformationActivity
import kotlinx.coroutines.delay

class TimeEnableCoroutine(
    val countdownView: TextView,
    val activity: PersonEditInformationActivity,
    val MAX_COUNTDOWN_SECONDS: Int
) {

    suspend operator fun invoke() {
        countdownView.isEnabled = false
        activity.countdownSeconds = MAX_COUNTDOWN_SECONDS
        // Counts down once per second, then re-enables the view
        while (activity.countdownSeconds > 0) {
            // With a maximum of 3, the view shows "2 s" and then "1 s", each followed by a
            // one-second delay. It then shows the reacquire text without a final delay, so about 2
            // seconds pass.
            activity.countdownSeconds--
            if (activity.countdownSeconds <= 0) {
                countdownView.text = activity.getString(R.string.reacquire)
                countdownView.isEnabled = true
            } else {
                countdownView.text = activity.countdownSeconds.toString() + " s"
                delay(1000L)
            }
            Log.d("TAG", "timeEnable: ${activity.countdownSeconds}")
        }
    }


}
