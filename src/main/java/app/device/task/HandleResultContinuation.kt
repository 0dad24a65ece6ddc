/*
 * Continuation that re-enters PillBoxEditActivity.handleResult and holds the values that
 * handleResult keeps between suspensions.
 */
package app.device.task

import com.talmevia.pillcalendar.personpage.activity.PillBoxEditActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class HandleResultContinuation(
    private val activity: PillBoxEditActivity,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    // values kept across suspension points of handleResult
    var firstSpill: Any? = null

    var secondSpill: Any? = null

    var result: Any? = null

    var label = 0

    /**
     * Stores the resumed result and sets label's top bit while the low bits keep the step reached.
     * It then calls handleResult again with this object as its continuation.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {

        this.result = result
        label = label or Int.MIN_VALUE
        return activity.handleResult(0, null, this)
    }
}
