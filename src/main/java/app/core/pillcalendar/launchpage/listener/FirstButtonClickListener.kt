/*
 * Hides the first intro button and shows the second in its place, so the visible button marks the
 * current intro step.
 */
package app.core.pillcalendar.launchpage.listener

import android.view.View
import com.talmevia.pillcalendar.launchpage.activity.LaunchActivity

/** First intro step: on to the second. */
class FirstButtonClickListener(private val activity: LaunchActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.binding.firstButton.visibility = View.GONE
        activity.binding.secondButton.visibility = View.VISIBLE
    }
}
