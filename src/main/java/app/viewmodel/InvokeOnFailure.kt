/*
 * Wraps a no-argument action as a failure callback that ignores the throwable.
 */
package app.viewmodel

internal class InvokeOnFailure(
    private val action: () -> Unit
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        action()
    }
}
