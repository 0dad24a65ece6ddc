/*
 * Waits 200 ms, then plays the fragment's slide animator in reverse on the main thread.
 */
package app.home.fragment

import com.talmevia.common.uikit.runOnMainThread
import kotlinx.coroutines.delay

suspend fun RemindersFragment.observeLiveData() {
    delay(200)
    runOnMainThread {
        slideAnimator.value.reverse()
    }
}
