/*
 * Waits 150 ms, then expands the item at expandPos.
 */
package app.home.addtime

import kotlinx.coroutines.delay

internal suspend fun TimeSetupAdapter2.refreshAfterDelay() {
    delay(150)
    expandItem(expandPos)
}
