/*
 * Callback that shows the received string as a toast and then runs HomeMyFragment's shared logout.
 */
package app.home.fragment

import com.talmevia.common.uikit.showToast

class InputConfirmAction(private val fragment: HomeMyFragment) : (String) -> Unit {
    override fun invoke(result: String) {
        result.showToast()

        HomeMyFragment.logout(fragment)
    }
}
