/*
 * Runs AboutFetchCoroutine on the IO dispatcher and suspends the caller until that fetch returns.
 */
package app.device.task

import com.talmevia.pillcalendar.personpage.activity.AboutActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AboutDataCoroutine(val activity: AboutActivity) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            AboutFetchCoroutine(activity)()
        }
    }


}
