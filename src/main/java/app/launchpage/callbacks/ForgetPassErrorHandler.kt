/*
 * Handles a failed forgot-password request by dismissing the activity's dialogHelper and then
 * showing the request_failed snackbar on the activity's root view.
 */
package app.launchpage.callbacks

import com.talmevia.pillcalendar.R
import com.talmevia.common.uikit.showSnackbarDefault
import com.talmevia.pillcalendar.launchpage.activity.ForgetPassActivity

/**
 * 忘记密码错误处理，展示错误 Snackbar。
 */
class ForgetPassErrorHandler(
    private val activity: ForgetPassActivity
) : kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    override fun invoke(t: Throwable) {
        // The throwable is never read, so every failure shows the same message.
        activity.dialogHelper.dismiss()
        activity.showSnackbarDefault(activity.binding.root,
            R.string.request_failed
        )
    }
}
