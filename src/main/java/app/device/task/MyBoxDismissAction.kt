/*
 * Wraps one call that hides the MyBox loading dialog, so it can be passed where a no-argument
 * callback is expected.
 */
package app.device.task

import com.talmevia.pillcalendar.personpage.activity.MyBoxActivity

/**
 * Dismisses the loading dialog of MyBoxActivity.
 */
class MyBoxDismissAction : () -> Unit {
    private val activity: MyBoxActivity
    
    constructor(activity: MyBoxActivity) {
        this.activity = activity
    }

    override fun invoke() {
        activity.loadingDialog.dismiss()
    }
}
