/*
 * Waits one second, asks the current box manager for its serial number if one is set, then always
 * calls onComplete.
 */
package app.viewmodel

import com.talmevia.pillcalendar.publicplace.PublicHolder
import kotlinx.coroutines.delay

class SendQuerySnCoroutine(private val onComplete: () -> Unit) {

    suspend fun invokeSuspend() {
        delay(1000L)
        var boxManager = PublicHolder.nowBoxManager
        if (boxManager != null) {
            boxManager.querySerialNumber()
        }
        onComplete.invoke()
    }
}
