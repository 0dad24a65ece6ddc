/*
 * Asks the current box manager, if one exists, to query its ringtone.
 */
package app.viewmodel

import com.talmevia.pillcalendar.publicplace.PublicHolder

class QueryRingtoneCoroutine {
    suspend operator fun invoke() {
        PublicHolder.nowBoxManager?.queryRingtone()
    }
}
