/*
 * Fills the reminders screen's header from the selected box, then reloads that box's reminder
 * list. A progress dialog stays up until the load's success callback dismisses it. With an empty
 * device list nothing happens.
 */
package app.home.fragment

import android.view.View
import com.talmevia.common.uikit.loadImage
import com.talmevia.pillcalendar.R
import com.talmevia.pillcalendar.publicplace.PublicHolder

fun RemindersFragment.refreshUi() {
    if (!PublicHolder.deviceListLiveData.items.isEmpty()) {
        shouldRefresh = false
        progressDialog.value.show()
        viewModel.updateSelectedDeviceIndex()
        binding?.let {
            // Read after updateSelectedDeviceIndex has run, so the index reflects that call.
            val box = PublicHolder.deviceListLiveData.items[PublicHolder.selectDeviceIndex]
            // last argument is the placeholder drawable
            loadImage(it.ivDeviceImg, box.imgPath, R.drawable.ic_box_placeholder)
            it.caption.text = box.name
            // An empty MAC hides both the MAC and connection-state labels and leaves tvModelNum's
            // old text in place.
            val isValid = box.macAddress.isNotEmpty()
            it.tvModelNum.visibility = if (isValid) View.VISIBLE else View.GONE
            it.tvConnectState.visibility = if (isValid) View.VISIBLE else View.GONE
            if (isValid) {
                it.tvModelNum.text = box.macAddress
            }
        }
        viewModel.getTimeReminderList(requireContext(), {
            progressDialog.value.dismiss()
        }, {
        })
        return
    }
}
