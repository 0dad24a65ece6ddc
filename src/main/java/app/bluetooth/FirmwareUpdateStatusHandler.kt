/*
 * Recognizes a packet containing the bytes 36,26,10 and checks the four bytes after its third byte
 * against the stored firmware CRC32, then confirms success or failure to the current box manager
 * and fires the matching callback.
 */
package app.bluetooth

import android.util.Log
import app.firmware.handler.FirmwareHandler
import com.talmevia.pillcalendar.publicplace.PublicHolder

class FirmwareUpdateStatusHandler : FirmwareHandler {
    /**
     * Matches whole bytes, so the marker may appear anywhere in the packet.
     */
    override fun matches(data: ByteArray): Boolean = ",${data.joinToString(",")},".contains(",36,26,10,")
    override fun handle(data: ByteArray) {
        try {
            // Bytes 3..6, say 1 -2 3 4, are rendered as signed decimals joined by spaces and must
            // equal the stored CRC32 rendered the same way; with no firmwareUpdate the right side
            // is null, so the failure branch runs.
            val crc32 = data.sliceArray(3..6).joinToString(" ")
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
