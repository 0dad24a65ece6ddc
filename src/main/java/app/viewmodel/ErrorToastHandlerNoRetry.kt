/*
 * Every throwable becomes the R.string.toast3 resource id passed to onError; the throwable goes
 * unused.
 */
package app.viewmodel

import com.talmevia.pillcalendar.R

class ErrorToastHandlerNoRetry(private val onError: (Int) -> Unit) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        onError(R.string.toast3)
    }
}
