/*
 * An Int callback that forwards its value to LoginShowErrorRunnable, which runOnUiThread executes
 * on the main thread.
 */
package app.launchpage.callbacks

import com.talmevia.pillcalendar.launchpage.activity.LoginActivity

/**
 * 登录回调，在 UI 线程带着整数值运行 LoginShowErrorRunnable。
 */
class LoginUiIntHandler(
    private val activity: LoginActivity
) : (Int) -> Unit {

    override fun invoke(value: Int) {
        activity.runOnUiThread(LoginShowErrorRunnable(activity, value))
    }
}
