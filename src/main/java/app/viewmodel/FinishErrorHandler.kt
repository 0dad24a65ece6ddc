/*
 * Adapts a no-argument failure callback into a handler that ignores the throwable.
 */
package app.viewmodel

internal class FinishErrorHandler(private val onFailure: () -> Unit) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        onFailure()
    }
}
