/*
 * Provides a shared (Int, PillInfo) callback that ignores both arguments.
 */
package app.home.addtime

import com.talmevia.pillcalendar.model.TimeSetupModel.PillInfo

object IgnorePillChangeListener : (Int, PillInfo) -> Unit {
    override fun invoke(p1: Int, p2: PillInfo) = Unit
}
