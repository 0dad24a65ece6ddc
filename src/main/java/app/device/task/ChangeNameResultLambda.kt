/*
 * Applies a rename response on the main thread. The helper is dismissed in every case. A non-zero
 * code shows a failure toast and stops. Code 0 writes the new name into two views, dismisses the
 * presenter, sets result 30000 and flags the device list for refresh.
 */
package app.device.task

import com.talmevia.common.uikit.showToast
import com.talmevia.pillcalendar.R
import com.talmevia.pillcalendar.model.RespondDataModel
import com.talmevia.pillcalendar.personpage.activity.PillBoxEditActivity
import com.talmevia.pillcalendar.publicplace.PublicHolder

class ChangeNameResultLambda(private val activity: PillBoxEditActivity,private val changeNameModel:RespondDataModel,private val text: String) : () -> Unit {
    override operator fun invoke() {
        with(activity){
            helper.dismiss()
            if (changeNameModel.code != 0) {
                val str = getString(R.string.request_failed)
                showToast(str)
                return@with
            }
            binding.email.text = text
            binding.rank.text = text
            presenter.dismiss()
            setResult(30000)
            PublicHolder.refreshDeviceListLiveData.value =true
        }
    }


}
