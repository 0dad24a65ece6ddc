/*
 * A clickable text span on the login page that opens SignUpActivity when tapped.
 */
package app.launchpage.callbacks

import android.content.Intent
import android.view.View
import com.qmuiteam.qmui.span.QMUITouchableSpan
import com.talmevia.pillcalendar.launchpage.activity.LoginActivity
import com.talmevia.pillcalendar.launchpage.activity.SignUpActivity

/**
 * 登录页注册点击监听，跳转注册页。
 */
class LoginSignUpClickListener(
    private val activity: LoginActivity,
    ds: Int,
    de: Int,
    color: Int
) : QMUITouchableSpan(ds, ds, de, color) {

    override fun onSpanClick(view: View) {
        // The login activity is not finished here, so it stays on the back stack under the sign-up
        // screen.
        activity.startActivity(Intent(activity, SignUpActivity::class.java))
    }
}
