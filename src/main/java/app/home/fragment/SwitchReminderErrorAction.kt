/*
 * Error callback that ignores the throwable and calls switchReminderFail on the main thread within
 * the fragment's lifecycle scope, so nothing runs once that scope ends.
 */
package app.home.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SwitchReminderErrorAction constructor(val fragment: RemindersFragment) :
        (Throwable) -> Unit {
    override operator fun invoke(throwable: Throwable) {
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.switchReminderFail()
        }
    }
}
