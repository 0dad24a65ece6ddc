/*
 * Hides the second intro button and shows the third in its place, so the visible button marks the
 * current intro step.
 */
package app.core.pillcalendar.launchpage.listener

import android.view.View
import com.talmevia.pillcalendar.launchpage.activity.LaunchActivity

/** Second intro step: on to the permission step. */
class SecondButtonClickListener(private val activity: LaunchActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.binding.secondButton.visibility = View.GONE
        activity.binding.thirdButton.visibility = View.VISIBLE
    }
}
