/*
 * A single shared failure callback that discards the throwable.
 */
package app.viewmodel

internal object NoOpErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}
}
