/*
 * Switch-result callback that hands the checked state to switchReminderResult on the main thread
 * within the fragment's lifecycle scope.
 */
package app.home.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SwitchReminderAction constructor(val fragment: RemindersFragment) :
        (Boolean) -> Unit {
    override operator fun invoke(isChecked: Boolean) {
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.switchReminderResult(isChecked)
        }
    }
}
