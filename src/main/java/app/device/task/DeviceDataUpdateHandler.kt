/*
 * Pill box data callback that ignores the bean and posts the connected-success runnable onto the
 * activity's UI thread on every call.
 */
package app.device.task

import com.talmevia.pillcalendar.model.PillBoxDataModel
import com.talmevia.pillcalendar.personpage.activity.SearchDeviceActivity

class DeviceDataUpdateHandler(private val activity: SearchDeviceActivity) : (PillBoxDataModel.DataBean) -> Unit {
    override fun invoke(bean: PillBoxDataModel.DataBean) {
        activity.runOnUiThread(SearchDeviceConnectedSuccessRunnable(activity))
    }
}
