/*
 * Handles a pick for the first of two ringtone values. The Int is narrowed to a byte and, when a
 * box manager is active, sent to it with the current second value. It is then stored as the new
 * first half of the view model's pair.
 */
package app.device.task

import com.talmevia.pillcalendar.personpage.activity.PillBoxEditActivity
import com.talmevia.pillcalendar.publicplace.PublicHolder

class PillBoxFirstSelectLambda(private val activity: PillBoxEditActivity) : (Int) -> Unit {
    override operator fun invoke(value: Int) {
        with(activity) {
            // toByte keeps only the low 8 bits, so 300 becomes 44.
            val result = value.toByte()
            viewModel.apply {
                val firstValue = result
                val manager = PublicHolder.nowBoxManager
                manager?.let {
                    // liveData must already hold a pair; a null value makes the non-null assertion
                    // throw.
                    val post = liveData.value!!.second
                    manager.setupRingtone(firstValue, post)
                }
                liveData.value = Pair(firstValue, liveData.value!!.second)
            }

        }
    }



}
