/*
 * Handles a failed reset-password request by dismissing the activity's progressDialog and then
 * showing the request_failed snackbar on its root view.
 */
package app.launchpage.callbacks

import com.talmevia.pillcalendar.R
import com.talmevia.common.uikit.showSnackbarDefault
import com.talmevia.pillcalendar.launchpage.activity.ResetPassActivity

/**
 * 重置密码错误处理，显示错误 Snackbar。
 */
class ResetPassErrorHandler(
    private val activity: ResetPassActivity
) : kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    override fun invoke(t: Throwable) {
        // The throwable is unused, so every failure gets the same message.
        activity.progressDialog.dismiss()
        activity.showSnackbarDefault(activity.binding.root,
            R.string.request_failed
        )
    }
}
