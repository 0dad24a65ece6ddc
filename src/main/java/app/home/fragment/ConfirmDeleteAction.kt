/*
 * Function object that runs HomeMyFragment's shared logout for the fragment it was built with.
 */
package app.home.fragment

class ConfirmDeleteAction(private val fragment: HomeMyFragment) : () -> Unit {
    override fun invoke() = HomeMyFragment.logout(fragment)
}
