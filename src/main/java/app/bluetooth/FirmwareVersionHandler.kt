/*
 * Turns a version-reply packet into a dotted version string for BluetoothUtil, after clearing the
 * status text.
 */
package app.bluetooth

import android.util.Log
import app.firmware.handler.FirmwareHandler

class FirmwareVersionHandler : FirmwareHandler {
    override fun matches(data: ByteArray): Boolean = ",${data.joinToString(",")},".contains(",35,35,35,2,7,0,10,")
    override fun handle(rwBuffer: ByteArray) {
        try {
            // This runs on the reader thread, where only postValue may be used.
            BluetoothUtil.statusLiveData.postValue("")
            // Bytes 7..9 of 1, 2, 3 give "1.2.3"; bytes are signed, so 0xFF appears as -1.
            BluetoothUtil.notifyFirmwareVersion(rwBuffer.sliceArray(7..9).joinToString("."))
        } catch (e: Exception) {
            Log.e("BluetoothUtil", "update firmware: ${e.message}", e)
        }
    }
}
