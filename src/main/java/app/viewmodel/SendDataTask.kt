/*
 * Loads the selected device's reminders by box id, converts each one to a TimeSetupModel and
 * passes the list to the current box manager's alarm setup.
 */
package app.viewmodel

import app.net.HttpRepository
import com.talmevia.common.uikit.fetchByIdWithToken
import com.talmevia.pillcalendar.model.TimeSetupModel
import com.talmevia.pillcalendar.publicplace.PublicHolder

internal class SendDataTask(
    private val viewModel: DeviceListViewModel,
    private val onSuccess: () -> Unit,
    private val onError: (String) -> Unit
) {
    suspend operator fun invoke() {
        // Without a selected device the task returns quietly and neither callback runs.
        val device = viewModel.device ?: return
        val reminder = HttpRepository.api.fetchByIdWithToken(device.boxId)
        // A nonzero code counts as failure and is reported as its number.
        if (reminder.code != 0) {
            onError(reminder.code.toString())
            return
        }

        val remindersBean = reminder.data.reminders
        val temp = ArrayList<TimeSetupModel>(remindersBean.size)
        for (element in remindersBean) {
            temp.add(
                TimeSetupModel.formatFromRemindersBean(
                    element,
                    "",
                    TimeSetupModel.Event()
                )
            )
        }

        // If no box manager is present, alarms are skipped but onSuccess still runs.
        PublicHolder.nowBoxManager?.setupAlarm(temp)
        onSuccess()
    }
}
