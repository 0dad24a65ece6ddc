/*
 * Loads the selected device's reminders from the network and turns them into time setup models in
 * the view model's list. The outer class moves the work onto the IO dispatcher. There, InnerSync
 * clears the list and fetches by the selected box's id. Only when the response code is 0 does it
 * fill the list and post onComplete to the main thread through InnerMainThread. On any other code
 * the list stays empty and onComplete is never called.
 */
package app.viewmodel

import app.net.HttpRepository
import com.talmevia.common.uikit.fetchByIdWithToken
import com.talmevia.common.uikit.runOnMainThread
import com.talmevia.pillcalendar.model.ReminderDataModel
import com.talmevia.pillcalendar.model.TimeSetupModel
import com.talmevia.pillcalendar.model.postbody.SyncReminderPostBody
import com.talmevia.pillcalendar.publicplace.PublicHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TimeReminderListCoroutine(private val timeSetupViewModel: TimeSetupViewModel, private val onComplete: () -> Unit) {

    suspend fun invokeSuspend() {
        withContext(Dispatchers.IO) { InnerSync(timeSetupViewModel, onComplete).invokeSuspend() }
    }

    class InnerSync(timeSetupViewModel: TimeSetupViewModel, onComplete: () -> Unit) {
        private val timeSetupViewModel: TimeSetupViewModel = timeSetupViewModel
        private val onComplete = onComplete

        suspend fun invokeSuspend() {
            timeSetupViewModel.getTimeSetupModelListLiveData().clear()
            var api = HttpRepository.api;
            var publicHolder = PublicHolder;
            // selectDeviceIndex must be a valid index into the device list, or get throws.
            var boxId = publicHolder.deviceListLiveData.items.get(publicHolder.selectDeviceIndex).boxId
            var result = api.fetchByIdWithToken(boxId)
            // The cast throws ClassCastException if the fetch returns any other type.
            var reminderDataModel = result as ReminderDataModel
            if (reminderDataModel.code == 0) {
                var data = reminderDataModel.data
                // Cleared again so that items added while the fetch ran are dropped.
                timeSetupViewModel.getTimeSetupModelListLiveData().clear()
                var timeSetupModelListLiveData = timeSetupViewModel.getTimeSetupModelListLiveData()
                var remindersBeans = data.reminders
                var arrayList = ArrayList<TimeSetupModel>(remindersBeans.size)
                var collection = arrayList as MutableCollection<TimeSetupModel>
                for (bean in remindersBeans) {
                    var boxMode = ""
                    var priority = TimeSetupModel.Event()
                    collection.add(
                        TimeSetupModel.formatFromRemindersBean(bean as SyncReminderPostBody.RemindersBean, boxMode, priority)
                    )
                }
                timeSetupModelListLiveData.addAll(arrayList)
                // The list is filled on the IO thread, and only the callback is handed to the main
                // thread.
                runOnMainThread(InnerMainThread(onComplete))
            }
        }

        class InnerMainThread(onComplete: () -> Unit) : () -> Unit {
            private val onComplete = onComplete

            override operator fun invoke() {
                onComplete.invoke()
            }
        }
    }
}
