/*
 * Runs once a verification code has been sent: it closes the progress dialog, shows the sent
 * dialog and starts the countdown on the verify button.
 */
package app.device.task

import androidx.lifecycle.lifecycleScope
import com.talmevia.fl_mine.databinding.PersonEditInformationActivityBinding
import com.talmevia.pillcalendar.personpage.activity.PersonEditInformationActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PersonEditCountdownAction : () -> Unit {
    private val activity: PersonEditInformationActivity
    private val binding: PersonEditInformationActivityBinding
    
    constructor(activity: PersonEditInformationActivity, binding: PersonEditInformationActivityBinding) {
        this.activity = activity
        this.binding = binding
    }

    override fun invoke() {
        activity.progressDialog.dismiss()
        activity.launchSentDialog.value.show()
        val submitText = binding.tvGetVerify
        // Restart the 60-second countdown on the verify button
        activity.loadJob?.cancel()
        // Cancelling the previous job first keeps two countdowns from driving the same button, and
        // passing a new Job() makes it this coroutine's parent in place of the scope's own job.
        activity.loadJob = activity.lifecycleScope.launch(Job()) { TimeEnableCoroutine(submitText, activity, 60)() }
    }
}
