/*
 * Clickable text span for the sign-up screen: a tap starts the login activity. The single value
 * argument is passed twice to the span constructor, followed by the two bounds.
 */
package app.launchpage.callbacks

import android.content.Intent
import android.view.View
import com.qmuiteam.qmui.span.QMUITouchableSpan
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
) : QMUITouchableSpan(value, value, lowerBound, upperBound) {
    override fun onSpanClick(view: View) {
        activity.startActivity(Intent(activity, LoginActivity::class.java))
    }
}
