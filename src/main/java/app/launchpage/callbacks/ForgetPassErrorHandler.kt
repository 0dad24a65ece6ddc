package app.launchpage.callbacks

import com.talmevia.common.uikit.R
import com.talmevia.pillcalendar.launchpage.activity.ForgetPassActivity

/**
 * 忘记密码错误处理，展示错误 Snackbar。
 */
class ForgetPassErrorHandler(
    private val activity: ForgetPassActivity
) : kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    /**
     * Every Throwable gets the same fixed Snackbar message; the error itself is not shown.
     */
    override fun invoke(t: Throwable) {
        R.layout.showSnackbarDefault(
            activity,
            activity.binding.root,
            2131886203
        )
    }
}
