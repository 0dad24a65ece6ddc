package app.launchpage.callbacks

import com.talmevia.common.uikit.R
import com.talmevia.pillcalendar.launchpage.activity.LoginActivity

/**
 * 登录成功后的导航操作。
 */
class LoginLandingSuccessAction(
    private val activity: LoginActivity
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        // Navigates first, then shows the successful-landing toast with a string taken from the
        // activity.
        LoginActivity.navigateAfterLogin(activity)
        // R.string.successful_landing
        R.layout.showToast(activity.getString(2131886482))
    }
}
