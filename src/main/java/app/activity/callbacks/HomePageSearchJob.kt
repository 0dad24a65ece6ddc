package app.activity.callbacks

import android.util.Log
import app.bluetooth.BluetoothUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class HomePageSearchJob(
    private val scope: CoroutineScope
) { suspend operator fun invoke() {
    // Polls every 20 s until the scope is cancelled; a failure is logged and the next pass starts
    // after the same wait.
    while (scope.isActive) {
        try {
            if (BluetoothUtil.isBluetoothEnabled()) {
                if (BluetoothUtil.connecting.not()
                    && BluetoothUtil.connectResultLiveData.value!!.second.not()
                ) {
                    BluetoothUtil.startSearch()
                }
            }
        } catch (e: Exception) {
            Log.e("HomePageActivity", "GlobalScope: " + e.message, e)
        }
        delay(20000L)
    }
}
}
