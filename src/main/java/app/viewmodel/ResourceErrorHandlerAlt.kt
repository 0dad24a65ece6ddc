/*
 * Turns any throwable into one fixed pillcalendar string resource id for onError.
 */
package app.viewmodel

import com.talmevia.pillcalendar.R

class ResourceErrorHandlerAlt(private val onError: (Int) -> Unit) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        onError(R.string.text_token_expired)
    }
}
