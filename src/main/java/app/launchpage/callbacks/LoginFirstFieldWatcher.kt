/*
 * Stores the first login field's length in activity.pendingCount and enables the confirm button
 * only while both pendingCount and retryCount are positive.
 */
package app.launchpage.callbacks

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.SettingsFormBinding
import com.talmevia.pillcalendar.launchpage.activity.LoginActivity

/**
 * 登录输入框第一个字段文本观察者。
 */
class LoginFirstFieldWatcher(
    private val activity: LoginActivity,
    private val binding: SettingsFormBinding
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        if (editable != null) {
            activity.pendingCount = editable.length
            // Example: typing one character sets pendingCount to 1, but the button stays disabled
            // until the second field has text.
            binding.confirmButton.isEnabled =
                activity.pendingCount > 0 && activity.retryCount > 0
        }
    }
}
