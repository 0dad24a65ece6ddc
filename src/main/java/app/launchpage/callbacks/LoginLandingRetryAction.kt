/*
 * Navigates through LoginActivity.navigateAfterLogin and then shows the successful_landing toast,
 * with the same steps as LoginLandingSuccessAction.
 */
package app.launchpage.callbacks

import com.talmevia.pillcalendar.R
import com.talmevia.common.uikit.showToast
import com.talmevia.pillcalendar.launchpage.activity.LoginActivity

/**
 * 登录后的导航操作，并提示登录成功。
 */
class LoginLandingRetryAction(
    private val activity: LoginActivity
) : () -> Unit {

    override fun invoke() {
        LoginActivity.navigateAfterLogin(activity)
        showToast(activity.getString(R.string.successful_landing))
    }
}
