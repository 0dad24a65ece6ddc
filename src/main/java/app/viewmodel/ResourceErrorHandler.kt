/*
 * Turns any throwable into one fixed uikit string resource id passed to onError.
 */
package app.viewmodel

import com.talmevia.common.uikit.R

class ResourceErrorHandler(private val onError: (Int) -> Unit) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        onError(R.string.image_resources_error)
    }
}
