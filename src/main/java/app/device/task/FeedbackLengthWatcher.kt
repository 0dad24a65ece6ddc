/*
 * Text watcher for the feedback text that updates the length counter and enables submit only when
 * both this text and etQq are non-empty.
 */
package app.device.task

import android.text.Editable
import android.text.TextWatcher
import com.talmevia.pillcalendar.personpage.activity.FeedbackActivity

class FeedbackLengthWatcher(private val activity: FeedbackActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        // For 42 characters this shows "42/500".
        activity.binding.tvCount.text = "${editable?.length}/500"
        activity.binding.submitButton.isEnabled = !(editable.isNullOrEmpty() || activity.binding.etQq.text.isEmpty())
    }
}
