/*
 * Forwards a throwable's message to the callback; a null message becomes empty.
 */
package app.device.task

class ErrorMessageForwarder(private val callback: (msg: String) -> Unit) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        callback(e.message.orEmpty())
    }
}
