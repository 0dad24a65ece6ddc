/*
 * A callback that receives the connected pill box data, ignores it, and opens
 * ConnectedSuccessActivity.
 */
package app.launchpage.callbacks

import android.content.Intent
import com.talmevia.pillcalendar.homepage.activity.ConnectedSuccessActivity
import com.talmevia.pillcalendar.launchpage.activity.FirstTimeConnectActivity
import com.talmevia.pillcalendar.model.PillBoxDataModel

/**
 * 连接成功后的跳转回调。
 */
class NavigateToConnectedSuccess(
    private val activity: FirstTimeConnectActivity
) : (PillBoxDataModel.DataBean) -> Unit {
    override fun invoke(data: PillBoxDataModel.DataBean) {
        // Using CLEAR_TASK together with NEW_TASK clears the existing task first, so pressing back
        // cannot return to FirstTimeConnectActivity.
        val intent = Intent(activity, ConnectedSuccessActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }
}
