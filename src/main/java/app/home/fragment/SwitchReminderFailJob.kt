package app.home.fragment

import com.talmevia.common.uikit.R

/**
 * Failure path: always closes the progress dialog and shows the failure toast.
 */
fun RemindersFragment.switchReminderFail() {
    progressDialog.value.dismiss()
    // "failed to modify calendar" message
    R.layout.showToast(getString(2131886280))
}
