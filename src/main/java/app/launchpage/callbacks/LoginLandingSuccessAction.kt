/*
 * A zero-argument callback that calls LoginActivity.navigateAfterLogin for the held activity and
 * then shows the successful_landing string as a toast.
 */
package app.launchpage.callbacks

import com.talmevia.pillcalendar.R
import com.talmevia.common.uikit.showToast
import com.talmevia.pillcalendar.launchpage.activity.LoginActivity

/**
 * 登录成功后的导航操作。
 */
class LoginLandingSuccessAction(
    private val activity: LoginActivity
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        LoginActivity.navigateAfterLogin(activity)
        showToast(activity.getString(R.string.successful_landing))
    }
}
