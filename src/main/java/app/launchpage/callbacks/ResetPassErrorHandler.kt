package app.launchpage.callbacks

import com.talmevia.common.uikit.R
import com.talmevia.pillcalendar.launchpage.activity.ResetPassActivity

/**
 * 重置密码错误处理，显示错误 Snackbar。
 */
class ResetPassErrorHandler(
    private val activity: ResetPassActivity
) : kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    override fun invoke(t: Throwable) {
        // The progress dialog is dismissed first so it does not stay open after a failure. Every
        // Throwable gets the same message.
        ResetPassActivity.getProgressDialog(activity).dismiss()
        R.layout.showSnackbarDefault(
            activity,
            activity.binding.root,
            2131886203
        )
    }
}
