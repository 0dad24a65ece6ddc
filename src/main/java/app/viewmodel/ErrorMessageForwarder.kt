/*
 * Passes a throwable's message, or empty text if null, to a string handler.
 */
package app.viewmodel

internal class ErrorMessageForwarder(
    private val handler: (String) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        handler(error.message ?: "")
    }
}
