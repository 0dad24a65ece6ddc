package app.device.task

import com.talmevia.common.uikit.showToast
import com.talmevia.pillcalendar.personpage.activity.MyBoxActivity

/**
 * Reloads the device list and shows any error message as a toast.
 */
fun MyBoxActivity.loadDeviceList() {
    // Success needs no action; only failures surface, as a toast of the message.
    viewModel.getDeviceList({}, { it.showToast() })
}
