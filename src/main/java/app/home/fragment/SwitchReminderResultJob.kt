package app.home.fragment

import com.talmevia.common.uikit.showToast
import com.talmevia.pillcalendar.R

/**
 * Runs on the main thread through SwitchReminderAction and closes the dialog first.
 */
fun RemindersFragment.switchReminderResult(isChecked: Boolean) {
    progressDialog.value.dismiss()
    // success message or "failed to modify calendar" message
    showToast(getString(if (isChecked) R.string.modify_calendar_success else R.string.modify_calendar_failed))
}
