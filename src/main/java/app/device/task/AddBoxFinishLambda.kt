/*
 * Success step after a box is added: on the first add it opens the home page in a fresh task,
 * otherwise it flags the device list for refresh and closes this screen.
 */
package app.device.task

import android.content.Intent
import com.talmevia.pillcalendar.homepage.activity.HomePageActivity
import com.talmevia.pillcalendar.personpage.activity.AddNormalBoxActivity
import com.talmevia.pillcalendar.publicplace.PublicHolder

class AddBoxFinishLambda(private val activity: AddNormalBoxActivity) : suspend () -> Unit {
    override suspend operator fun invoke() {
        with(activity) {
            if (isFirstAdd) {
                val intent = Intent(activity, HomePageActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else {
                PublicHolder.refreshDeviceListLiveData.setValue(true)
                finish()
            }
        }
    }
}
