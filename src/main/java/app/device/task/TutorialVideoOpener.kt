/*
 * Opens the video player screen for a tapped tutorial and passes along the video URL as an extra.
 */
package app.device.task

import android.content.Intent
import com.talmevia.pillcalendar.personpage.activity.PlayVideoActivity
import com.talmevia.pillcalendar.personpage.activity.TutorialListActivity

class TutorialVideoOpener : (String) -> Unit {
    private val activity: TutorialListActivity
    
    constructor(activity: TutorialListActivity) {
        this.activity = activity
    }

    override fun invoke(videoUrl: String) {
        activity.startActivity(
            Intent(activity, PlayVideoActivity::class.java).apply {
                // The player screen has to read the URL under this exact key string.
                putExtra("BUNDLE_KET_VIDEO_URL", videoUrl)
            }
        )
    }
}
