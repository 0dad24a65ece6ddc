/*
 * A clickable text span on the login page; a tap calls TermsWebActivity.start with the login
 * activity and false to open the terms page.
 */
package app.launchpage.callbacks

import android.view.View
import com.qmuiteam.qmui.span.QMUITouchableSpan
import com.talmevia.pillcalendar.launchpage.activity.LoginActivity
import com.talmevia.pillcalendar.personpage.activity.TermsWebActivity

/**
 * 登录页条款链接点击监听，打开用户条款页面。
 */
class LoginTermsLinkClickListener(
    private val activity: LoginActivity,
    ds: Int,
    de: Int,
    color: Int
) : QMUITouchableSpan(ds, ds, de, color) {

    override fun onSpanClick(view: View) {
        TermsWebActivity.start(activity, false)
    }
}
