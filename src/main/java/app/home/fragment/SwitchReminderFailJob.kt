/*
 * Closes the fragment's progress dialog, then shows a toast from a string resource.
 */
package app.home.fragment

import com.talmevia.common.uikit.showToast
import com.talmevia.pillcalendar.R

fun RemindersFragment.switchReminderFail() {
    progressDialog.value.dismiss()
    // "failed to modify calendar" message
    showToast(getString(R.string.modify_calendar_failed))
}
