/*
 * Uploads a user's reminder list to the sync endpoint with the stored bearer token. Each reminder
 * is converted with toRemindersBean and paired with an empty repeat entry. The response code is
 * then handed to launchOnDispatcher with a success block and an error block.
 */
package app.viewmodel

import app.net.HttpRepository
import com.talmevia.common.uikit.launchOnDispatcher
import com.talmevia.pillcalendar.model.TimeSetupModel
import com.talmevia.pillcalendar.model.postbody.SyncReminderPostBody
import com.talmevia.pillcalendar.publicplace.PublicHolder
import com.talmevia.pillcalendar.repository.SPRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun uploadRemindersCoroutine(
    userId:Long,
    list:List<TimeSetupModel>,
    onSuccess:()->Unit,
    onError:()->Unit
) {
    val api = HttpRepository.api
    val s = SyncReminderPostBody(
            userId, list.map { it.toRemindersBean(userId) },
            SyncReminderPostBody.RepeatBean(userId, 0, "", emptyList(), 0)
        )
    api.syncReminder(
        s, "Bearer " + SPRepository.token
    ).code.launchOnDispatcher({
        // clear the pending upload after a short wait, then report success
        withContext(Dispatchers.IO){
            delay(3000L)
            PublicHolder.uploadBean = null
        }
        // onSuccess runs only after the IO block returns, that is, after the wait and the clearing
        // of uploadBean.
        onSuccess()
    },{
        onError()
    })
}
