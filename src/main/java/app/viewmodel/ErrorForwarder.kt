/*
 * Passes a throwable's message to onError, or an empty string when the message is null.
 */
package app.viewmodel

class ErrorForwarder(private val onError: (String) -> Unit) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        onError.invoke(error.message ?: "")
    }
}
