package app.device.task

import com.talmevia.common.uikit.showToast
import com.talmevia.pillcalendar.personpage.activity.MyBoxActivity

/**
 * Dismisses the loading dialog of MyBoxActivity and shows the given message.
 */
class MyBoxMessageHandler : (String) -> Unit {
    private val activity: MyBoxActivity
    
    constructor(activity: MyBoxActivity) {
        this.activity = activity
    }

    /**
     * The received text is shown unchanged as a toast after the loading dialog closes.
     */
    override fun invoke(it: String) {
        activity.loadingDialog.dismiss()
        it.showToast()
    }
}
