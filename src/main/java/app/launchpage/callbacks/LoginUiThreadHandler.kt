/*
 * An Int callback that ignores its value and runs LoginHideDialogRunnable on the activity's UI
 * thread through runOnUiThread.
 */
package app.launchpage.callbacks

import com.talmevia.pillcalendar.launchpage.activity.LoginActivity

/**
 * 登录回调，在 UI 线程运行 LoginHideDialogRunnable。
 */
class LoginUiThreadHandler(
    private val activity: LoginActivity
) : (Int) -> Unit {

    override fun invoke(value: Int) {
        activity.runOnUiThread(LoginHideDialogRunnable(activity))
    }
}
