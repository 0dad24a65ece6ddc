/*
 * Forwards a throwable's message, or empty text when it is null, to a string handler.
 */
package app.viewmodel

internal class MessageForwardingErrorHandler(
    private val handler: (String) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        handler(error.message ?: "")
    }
}
