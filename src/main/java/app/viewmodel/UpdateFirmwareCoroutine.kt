/*
 * Builds the firmware file from a directory path and a file name, then hands it to
 * BluetoothUtil.updateFirmware.
 */
package app.viewmodel

import app.bluetooth.BluetoothUtil
import java.io.File

suspend fun updateFirmwareCoroutine(path: String, name: String) {
    val firmwareFile = File(path, name)
    //烧录
    BluetoothUtil.updateFirmware(firmwareFile)
}
