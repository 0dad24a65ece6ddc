/*
 * Handles the sign-up button. It requires the agreement checkbox and hides the keyboard. It then
 * reads four fields from the activity's binding and, when none of them is empty, launches
 * SignUpCoroutine on the IO dispatcher in the activity's lifecycle scope.
 */
package app.launchpage.callbacks

import com.talmevia.common.uikit.showToastResource
import com.talmevia.common.uikit.createExceptionHandler
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import app.ui.binding.AgreementFormBinding
import com.talmevia.pillcalendar.R
import com.talmevia.pillcalendar.launchpage.activity.SignUpActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 注册按钮点击监听，校验输入字段 → 启动注册协程。
 */
class SignUpClickListener(
    private val binding: AgreementFormBinding,
    private val activity: SignUpActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val b = binding
        val ctx = activity

        // An unchecked agreement stops here with a toast, so the keyboard stays open and no field
        // is validated.
        if (!b.agreeCheckBox.isChecked) {
            showToastResource(R.string.please_agree_first)
            return
        }

        val imm = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The flag value 2 is InputMethodManager.HIDE_NOT_ALWAYS, and the token is null when no
        // view has focus.
        imm.hideSoftInputFromWindow(ctx.currentFocus?.windowToken, 2)

        // This shadows the constructor's binding: the inputs come from the activity's binding,
        // while the checkbox came from the constructor's.
        val binding = ctx.binding
        val account = binding.phoneInput.text.toString()
        val username = binding.nameInput.text.toString()
        val password = binding.passwordInput.text.toString()
        val email = binding.emailInput.text.toString()

        // Only the first empty field, checked in the order phone, name, email, password, gets an
        // error, and nothing is sent; for example, an empty name and an empty email mark only the
        // name.
        when {
            account.isEmpty() -> binding.phoneInput.error = ctx.getString(R.string.cannot_be_empty)
            username.isEmpty() -> binding.nameInput.error = ctx.getString(R.string.cannot_be_empty)
            email.isEmpty() -> binding.emailInput.error = ctx.getString(R.string.cannot_be_empty)
            password.isEmpty() -> binding.passwordInput.error = ctx.getString(R.string.cannot_be_empty)
            else -> {
                // Runs on Dispatchers.IO with the ToastErrorHandler handler, and is tied
                // to the activity's lifecycleScope.
                ctx.lifecycleScope.launch(
                    context = Dispatchers.IO + createExceptionHandler(ToastErrorHandler),
                    block = { SignUpCoroutine(username, account, password, email, ctx).run() }
                )
            }
        }
    }
}
