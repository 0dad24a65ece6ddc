/*
 * A countdown for the resend button that disables the TextView and counts activity.resendSeconds
 * down once per second, then re-enables the button with the get_verify_code text.
 */
package app.launchpage.callbacks

import com.talmevia.pillcalendar.R
import android.util.Log
import android.widget.TextView
import com.talmevia.pillcalendar.launchpage.activity.SignUpActivity
import kotlinx.coroutines.delay

/**
 * 按钮倒计时协程。
 *
 * 在指定秒数内禁用按钮并显示倒计时，到 0 恢复按钮。
 */
suspend fun timeEnable(
    tv: TextView,
    activity: SignUpActivity,
    second: Int
) {
    tv.isEnabled = false
    activity.resendSeconds = second
    while (activity.resendSeconds > 0) {
        // The value is decremented before it is shown: a second of 3 shows "2 s", then "1 s", then
        // restores the button, while a second of 0 or less leaves the view disabled.
        activity.resendSeconds--
        if (activity.resendSeconds <= 0) {
            tv.text = activity.getString(R.string.get_verify_code)
            tv.isEnabled = true
        } else {
            tv.text = "${activity.resendSeconds} s"
            delay(1000)
        }
        Log.d("TAG", "timeEnable: ${activity.resendSeconds}")
    }
}
