/*
 * Stores the new name on the selected device first, then runs ChangeNameRequestCoroutine on IO,
 * which reads that stored name for the update request.
 */
package app.device.task

import com.talmevia.pillcalendar.personpage.activity.PillBoxEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangeNameCoroutine(private val activity:PillBoxEditActivity,private val text: String) {

    suspend operator fun invoke() {
        with(activity){
            selectedDevice.name = text
            // 发送修改名称请求
            withContext(Dispatchers.IO) {
                ChangeNameRequestCoroutine(activity,text)()
            }
        }
    }


}
