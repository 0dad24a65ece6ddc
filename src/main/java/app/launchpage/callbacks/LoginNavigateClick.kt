package app.launchpage.callbacks

import android.content.Intent
import android.view.View
import com.talmevia.pillcalendar.launchpage.activity.LoginActivity
import com.talmevia.pillcalendar.launchpage.activity.SignUpActivity

/**
 * Starts the login activity on click.
 */
internal class LoginNavigateClick(
    private val activity: SignUpActivity,
    value: Int,
    lowerBound: Int,
    upperBound: Int
) : c.h.a.j.a(value, value, lowerBound, upperBound) {
    override fun c(view: View) {
        activity.startActivity(Intent(activity, LoginActivity::class.java))
    }
}
