/*
 * Turns a server response code into either the success callback or an error message, and reports
 * which one happened. Code 0 sets the result to true and runs onSuccess. Every other code, listed
 * or not, passes a string resource id to showMessage and leaves the result false. Both callbacks
 * suspend inside coroutineScope, so the call returns only after the chosen callback has finished.
 */
package app.net

import com.talmevia.pillcalendar.R
import kotlinx.coroutines.coroutineScope

suspend fun handleRespond(
    respondCode: Int,
    onSuccess: suspend () -> Unit,
    showMessage: suspend (msg: Int) -> Unit,
): Boolean = coroutineScope {
    // Only branch 0 changes this flag, and it sets it before onSuccess runs.
    var state = false

    when (respondCode) {
        0 -> {
            state = true
            onSuccess()
        }
        3000 -> {
            showMessage(R.string.error_code_3000)
        }
        3001 -> {
            showMessage(R.string.error_code_3001)
        }
        3002 -> {
            showMessage(R.string.error_code_3002)
        }
        3003 -> {
            showMessage(R.string.error_code_3003)
        }
        3004 -> {
            showMessage(R.string.error_code_3004)
        }

        3005 -> {
            showMessage(R.string.error_code_3005)
        }
        1001 -> {
            showMessage(R.string.error_code_1001)
        }
        5000 -> {
            showMessage(R.string.error_code_5000)
        }
        // 6001 shows the same message as 1001
        6001 -> {
            showMessage(R.string.error_code_1001)
        }
        6002 -> {
            showMessage(R.string.error_code_6002)
        }
        6003 -> {
            showMessage(R.string.error_code_6003)
        }
        6004 -> {
            showMessage(R.string.error_code_6004)
        }
        6005 -> {
            showMessage(R.string.error_code_6005)
        }
        6006 -> {
            showMessage(R.string.error_code_6006)
        }
        6007 -> {
            showMessage(R.string.error_code_6007)
        }
        6008 -> {
            showMessage(R.string.error_code_6008)
        }

        else -> {
            // Unlisted codes such as 4000 or -1 end up here, show the generic message and return
            // false.
            showMessage(R.string.other_error)
        }
    }
    state
}
