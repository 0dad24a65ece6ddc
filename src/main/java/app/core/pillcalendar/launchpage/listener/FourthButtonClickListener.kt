package app.core.pillcalendar.launchpage.listener

import android.content.Intent
import android.view.View
import com.talmevia.pillcalendar.launchpage.activity.LaunchActivity
import com.talmevia.pillcalendar.launchpage.activity.LoginActivity
import com.talmevia.pillcalendar.publicplace.PublicHolder
import com.talmevia.pillcalendar.repository.SPRepository

/** Last intro step: the intro is not shown again; login opens and the intro's screens close. */
class FourthButtonClickListener(private val activity: LaunchActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        SPRepository.isFirstTime = false
        activity.startActivity(Intent(activity, LoginActivity::class.java))
        PublicHolder.ACTIVITIES.forEach { it.finish() }
        PublicHolder.ACTIVITIES.clear()
    }
}
