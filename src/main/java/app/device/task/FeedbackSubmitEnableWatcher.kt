/*
 * Text watcher that re-checks the submit button after each change to the watched field, enabling
 * it only while that field and etFeedback both hold text.
 */
package app.device.task

import android.text.Editable
import android.text.TextWatcher
import com.talmevia.pillcalendar.personpage.activity.FeedbackActivity

class FeedbackSubmitEnableWatcher(private val activity: FeedbackActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        activity.binding.submitButton.isEnabled = !(editable.isNullOrEmpty() || activity.binding.etFeedback.text.isEmpty())
    }
}
