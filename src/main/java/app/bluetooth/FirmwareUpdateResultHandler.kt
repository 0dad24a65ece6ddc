/*
 * Recognizes a packet containing the bytes 35,35,35,26,10 and compares four bytes it reports with
 * the CRC32 of the current firmware update, confirming success or failure to the current box
 * manager and firing the matching callback. A packet shorter than nine bytes throws inside the try
 * and is only logged.
 */
package app.bluetooth

import android.util.Log
import app.firmware.handler.FirmwareHandler
import com.talmevia.pillcalendar.publicplace.PublicHolder

class FirmwareUpdateResultHandler : FirmwareHandler {
    override fun matches(data: ByteArray): Boolean = ",${data.joinToString(",")},".contains(",35,35,35,26,10,")
    override fun handle(data: ByteArray) {
        try {
            val crc32 = data.sliceArray(5..8).joinToString(" ")
            if (crc32 == BluetoothUtil.firmwareUpdate?.mCrc32?.joinToString(" ")) {
                PublicHolder.nowBoxManager?.onConfirmUpdateSuccess()
                BluetoothUtil.firmwareProgressCallback?.run { invoke() }
            } else {
                PublicHolder.nowBoxManager?.onConfirmUpdateFailed()
                BluetoothUtil.firmwareFailureCallback?.run { invoke() }
            }
        } catch (e: Exception) {
            Log.e("BluetoothUtil", "update firmware: ${e.message}", e)
        }
    }
}
