/*
 * Singleton holding a mutable running flag and an optional coroutine Job.
 */
package app.bluetooth

import kotlinx.coroutines.Job

object FirmwareState {
    var isRunning: Boolean = false
    var workerJob: Job? = null
}
