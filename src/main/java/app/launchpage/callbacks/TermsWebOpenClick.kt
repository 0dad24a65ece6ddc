/*
 * Clickable text span on the sign-up screen that opens the terms web activity with true as its
 * flag; TermsWebOpenAltClick is identical but passes false.
 */
package app.launchpage.callbacks

import android.view.View
import com.qmuiteam.qmui.span.QMUITouchableSpan
import com.talmevia.pillcalendar.launchpage.activity.SignUpActivity
import com.talmevia.pillcalendar.personpage.activity.TermsWebActivity

/**
 * Opens the terms web page (flag true) on click.
 */
internal class TermsWebOpenClick(
    private val activity: SignUpActivity,
    value: Int,
    lowerBound: Int,
    upperBound: Int
) : QMUITouchableSpan(value, value, lowerBound, upperBound) {
    override fun onSpanClick(view: View) {
        TermsWebActivity.start(activity, true)
    }
}
