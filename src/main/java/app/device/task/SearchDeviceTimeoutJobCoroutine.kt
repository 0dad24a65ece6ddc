package app.device.task

import com.talmevia.common.uikit.R
import com.talmevia.common.uikit.showToastResource
import com.talmevia.pillcalendar.personpage.activity.SearchDeviceActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun SearchDeviceTimeoutJobCoroutine(activity: SearchDeviceActivity) {
    withContext(Dispatchers.IO) {
        delay(10000)
        // If the job was cancelled during the 10-second wait, the box is not registered here.
        if (!isActive) {
            return@withContext
        }
        // No SN came: the box is registered without one.
        activity.getBluetoothViewModel().addPillBox(
            "",
            {
                activity.runOnUiThread(SearchDeviceConnectedRunnable(activity))
            },
            {
                // Failure path: close the loading dialog, show the error, cancel the location job.
                activity.loadingDialog.dismiss()
                showToastResource(R.string.error_default)
                activity.locationJob?.cancel()
            }
        )
    }
}
