/*
 * A singleton callback that shows a toast by resource ID and then calls BluetoothUtil.disconnect.
 */
package app.launchpage.callbacks

import app.bluetooth.BluetoothUtil
import com.talmevia.common.uikit.showToastResource

/**
 * 提示后断开连接的操作回调。
 */
object PillBoxDisconnectAction : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        showToastResource(2131886431)
        BluetoothUtil.disconnect()
    }
}
