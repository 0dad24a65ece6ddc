package app.launchpage.callbacks

import app.net.HttpRepository
import com.talmevia.common.uikit.R
import com.talmevia.pillcalendar.launchpage.activity.ForgetPassActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 忘记密码发送请求协程。
 */
suspend fun sendForgetPass(account: String, activity: ForgetPassActivity) {
    withContext(Dispatchers.IO) {
        // Both callbacks dismiss dialogHelper first, so the waiting dialog closes either way; the
        // first then shows activity.dialog, the second a Snackbar.
        R.layout.launchOnDispatcher(
            HttpRepository.api
                .sendVerifyCode(account, "example-pillbox-server")
                .code,
            {
                activity.dialogHelper.dismiss()
                activity.dialog.show()
            },
            {
                activity.dialogHelper.dismiss()
                R.layout.showSnackbarDefault(
                    activity,
                    activity.binding.root,
                    2131886210
                )
            }
        )
    }
}
