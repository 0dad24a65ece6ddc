/*
 * Sends a forgot-password verification code. startForgetPass launches sendForgetPass in the
 * activity's lifecycle scope with the caller's context. sendForgetPass makes the request on the IO
 * dispatcher and passes the returned code to launchOnDispatcher with two blocks. Both blocks
 * dismiss dialogHelper: one then shows activity.dialog, the other shows the error_code_5000
 * snackbar.
 */
package app.launchpage.callbacks

import com.talmevia.pillcalendar.R
import com.talmevia.common.uikit.showSnackbarDefault
import com.talmevia.common.uikit.launchOnDispatcher
import androidx.lifecycle.lifecycleScope
import app.net.HttpRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import com.talmevia.pillcalendar.launchpage.activity.ForgetPassActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [sendForgetPass] in the activity's lifecycle scope with the given context. */
fun startForgetPass(account: String, activity: ForgetPassActivity, context: CoroutineContext) =
    activity.lifecycleScope.launch(context) { sendForgetPass(account, activity) }

/**
 * 忘记密码发送请求协程。
 */
suspend fun sendForgetPass(account: String, activity: ForgetPassActivity) {
    withContext(Dispatchers.IO) {
        // The request is evaluated as an argument, so it finishes on the IO thread before
        // launchOnDispatcher runs. An exception from it propagates out of sendForgetPass.
        launchOnDispatcher(
            HttpRepository.api
                .sendVerifyCode(account, "example-pillbox-server")
                .code,
            {
                activity.dialogHelper.dismiss()
                activity.dialog.show()
            },
            {
                activity.dialogHelper.dismiss()
                activity.showSnackbarDefault(activity.binding.root,
                    R.string.error_code_5000
                )
            }
        )
    }
}
