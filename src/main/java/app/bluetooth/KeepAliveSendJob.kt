/*
 * Waits one interval, then asks the current box manager for the box time every delayTime ms until
 * cancelled, logging failures.
 */
package app.bluetooth

import android.util.Log
import com.talmevia.pillcalendar.publicplace.PublicHolder
import kotlinx.coroutines.delay

suspend fun keepAliveSendJob(delayTime: Long) {
    delay(delayTime)
    while (true) {
        try {
            PublicHolder.nowBoxManager?.queryTime()
        } catch (e: Exception) {
            Log.e("KeepAliveWorker", "sendData: ${e.message}", e)
        }
        delay(delayTime)
    }
}
