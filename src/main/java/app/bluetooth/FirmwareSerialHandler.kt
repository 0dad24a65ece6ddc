package app.bluetooth

import android.util.Log
import app.firmware.handler.FirmwareHandler

class FirmwareSerialHandler : FirmwareHandler {
    override fun matches(data: ByteArray): Boolean = ",${data.joinToString(",")},".contains(",36,2,7,")
    override fun handle(rwBuffer: ByteArray) {
        try {
            // This runs on the reader thread, where only postValue may be used.
            BluetoothUtil.statusLiveData.postValue("")
            // Bytes 5..7 go through the version notifier joined with dots; short packets throw and
            // are logged.
            BluetoothUtil.notifyFirmwareVersion(rwBuffer.sliceArray(5..7).joinToString("."))
        } catch (e: Exception) {
            Log.e("BluetoothUtil", "update firmware: ${e.message}", e)
        }
    }
}
