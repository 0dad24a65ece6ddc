/*
 * Handles a pick for the second ringtone value, mirroring the first-select handler. The
 * byte-narrowed value is sent with the current first value to the active box manager, if there is
 * one.
 */
package app.device.task

import com.talmevia.pillcalendar.personpage.activity.PillBoxEditActivity
import com.talmevia.pillcalendar.publicplace.PublicHolder

class PillBoxSecondSelectLambda(private val activity: PillBoxEditActivity) : (Int) -> Unit {
    override operator fun invoke(value: Int) {
        with(activity){
            val postValue = value.toByte()
            viewModel.apply {
                val manager = PublicHolder.nowBoxManager
                manager?.let {
                    val pre = liveData.value!!.first
                    manager.setupRingtone(pre,postValue)
                }
                // Keeps the first value and replaces only the second; liveData must be non-null
                // here.
                liveData.value = Pair(liveData.value!!.first, postValue)
            }
        }
    }



}
