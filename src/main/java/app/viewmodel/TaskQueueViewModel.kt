/*
 * Keeps lazily created lists of devices and of pending and active tasks, plus a queue of suspend
 * actions; nextTask runs the action at the head of the queue on the IO dispatcher without removing
 * it.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import app.bluetooth.DeviceInfo
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.LinkedList

class TaskQueueViewModel : ViewModel() {
    val deviceList by lazy { arrayListOf<DeviceInfo>() }
    val pendingList by lazy { arrayListOf<TaskAction>() }
    val activeList by lazy { arrayListOf<TaskAction>() }

    val taskQueue by lazy { LinkedList<TaskAction>() }

    fun nextTask() {
        viewModelScope.launch(Dispatchers.IO + SupervisorJob()) {
            if (!taskQueue.isEmpty()) {
                taskQueue.peekFirst().action.invoke()
            }
        }
    }

    class TaskAction(val action: suspend () -> Unit)
}
