/*
 * Provides a shared no-argument callback that does nothing when invoked.
 */
package app.home.addtime

internal object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
