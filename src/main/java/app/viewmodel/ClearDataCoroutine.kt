/*
 * Clears local sign-in state: resets stored event ids and queries the calendar, clears the guest
 * flag, token and last selected box, disconnects Bluetooth, then runs the callback on the main
 * thread.
 */
package app.viewmodel

import android.content.Context
import android.util.Log
import com.talmevia.pillcalendar.repository.SPRepository
import app.bluetooth.BluetoothUtil
import app.calendar.CalendarManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object ClearDataCoroutine {
    suspend fun run(scope: CoroutineScope, context: Context, onComplete: () -> Unit) {
        // Calendar errors are only logged, so the login data below is still reset.
        try {
            SPRepository.eventIds = ""
            CalendarManager.queryCalendarAccountEvent(context)
        } catch (e: Exception) {
            Log.e(scope.javaClass.simpleName, "deleteEvent: ${e.localizedMessage}", e)
        }
        SPRepository.apply {
            if (isGuest) isGuest = false
            // 清理登录了的信息
            token = ""
            lastSelectedBoxId = -1
            lastSelectedMac = ""
        }

        BluetoothUtil.disconnect()

        withContext(Dispatchers.Main) {
            onComplete.invoke()
        }
    }
}
