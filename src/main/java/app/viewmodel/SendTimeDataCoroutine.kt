/*
 * Waits one second, then, only when a box manager is set, passes it the shared time setup items to
 * set up alarms; no completion callback is given.
 */
package app.viewmodel

import com.talmevia.pillcalendar.publicplace.PublicHolder
import kotlinx.coroutines.delay

class SendTimeDataCoroutine {

    suspend fun invokeSuspend() {
        delay(1000L)
        var boxManager = PublicHolder.nowBoxManager
        if (boxManager != null) {
            var timeSetupModelListLiveData = PublicHolder.timeSetupModelListLiveData
            var items = timeSetupModelListLiveData.items
            boxManager.setupAlarm(items)
        }
    }
}
