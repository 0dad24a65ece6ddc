package app.home.fragment

import com.talmevia.common.uikit.R

/**
 * Runs on the main thread through SwitchReminderAction and closes the dialog first.
 */
fun RemindersFragment.switchReminderResult(isChecked: Boolean) {
    progressDialog.value.dismiss()
    // success message or "failed to modify calendar" message
    R.layout.showToast(getString(if (isChecked) 2131886483 else 2131886280))
}
