/*
 * Reports every throwable to onError as the R.string.toast3 resource id, ignoring its details.
 */
package app.viewmodel

import com.talmevia.pillcalendar.R

class ErrorToastHandler(private val onError: (Int) -> Unit) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        onError(R.string.toast3)
    }
}
