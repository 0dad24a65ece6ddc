/*
 * Parses a serial number out of a Bluetooth payload, registers the connected pill box with the
 * server under that serial, and later finds the box's record by MAC address. getSn fills the
 * shared buffer, checks the bytes with isValidPayload and passes the result to addPillBox.
 * bluetoothDevice must be set before addPillBox or getBoxID runs, because both read it with !!.
 */
package app.viewmodel

import android.bluetooth.BluetoothDevice
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.net.HttpRepository
import com.talmevia.common.uikit.createExceptionHandler
import com.talmevia.common.uikit.fetchDataWithToken
import com.talmevia.common.uikit.updatePillBox
import com.talmevia.pillcalendar.model.PillBoxDataModel
import com.talmevia.pillcalendar.model.postbody.AddPillBoxPostBody
import com.talmevia.pillcalendar.publicplace.PublicHolder
import com.talmevia.pillcalendar.repository.SPRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddDeviceViewModel : ViewModel() {
    /**
     * Reused by every getSn call and cleared at the start of each parsing branch.
     */
    val buffer: ArrayList<Byte> by lazy { arrayListOf<Byte>() }
    var bluetoothDevice: BluetoothDevice? = null

    /**
     * success receives the serial only when the response code is 0; any other code calls error.
     */
    suspend fun addPillBox(
        sn: String,
        success: (data: String) -> Unit,
        error: () -> Unit,
    ) {
        withContext(Dispatchers.IO + createExceptionHandler { error() }) {
            val resp = HttpRepository.api.updatePillBox(
                AddPillBoxPostBody(
                    bluetoothDevice!!.name,
                    sn, bluetoothDevice!!.address, "", SPRepository.userId
                )
            )
            if (resp.code == 0) success(sn) else error()
        }
    }

    fun getBoxID(
        onFinished: (data: PillBoxDataModel.DataBean) -> Unit,
        onError: () -> Unit,
    ) {
        viewModelScope.launch(createExceptionHandler { onError() } + Dispatchers.IO) {
            val model = HttpRepository.api.fetchDataWithToken()
            if (model.code == 0) {
                val dataList = model.data
                if (dataList.isNullOrEmpty()) {
                    onError()
                } else {
                    // Picks the first box whose macAddress matches the device; if none matches,
                    // [0] throws and the exception goes to the handler built from onError.
                    val box = dataList
                        .filter { it.macAddress == bluetoothDevice!!.address }[0]
                    PublicHolder.uploadBean = box
                    // The same Long id is saved as both the selected and the last-selected box id.
                    val boxId = box.id.toLong()
                    PublicHolder.selectedBoxId = boxId
                    SPRepository.lastSelectedBoxId = boxId
                    onFinished(box)
                }
            } else {
                onError()
            }
        }
    }

    /**
     * Only payloads that contain one of the two markers are handled; any other payload calls
     * neither callback.
     */
    fun getSn(
        bytes: ByteArray,
        onFinished: (data: String) -> Unit,
        onError: () -> Unit,
    ) {
        viewModelScope.launch(createExceptionHandler { onError() }) {
            // Joining with commas lets a marker be matched as a decimal substring, e.g. bytes
            // [36,2,6] become "36,2,6".
            val arrString = bytes.joinToString(separator = ",")
            if (arrString.contains("35,35,35,2,6")) { //返回的SN码有前缀
                buffer.clear()
                // An invalid payload still registers the box, with an empty serial.
                if (!isValidPayload(bytes)) {
                    addPillBox("", onFinished, onError)
                    return@launch
                }
                // 13 bytes, index 7 through 19; bytes needs at least 20 entries or indexing
                // throws.
                for (i in 7..19) {
                    buffer.add(bytes[i])
                }
                val sn = String(buffer.toByteArray())
                Log.w("AddDeviceViewModel", "Sn : $sn")
                // A third character of 'A' sets the mall flag in storage and in the observed
                // value.
                if (sn[2] == 'A') {
                    SPRepository.need2ShowMall = true
                    PublicHolder.showMall.value = true
                }
                addPillBox(sn, onFinished, onError)
            } else if (arrString.contains("36,2,6")) {//返回的SN码无前缀
                buffer.clear()
                if (!isValidPayload(bytes)) {
                    addPillBox("", onFinished, onError)
                    return@launch
                }
                // 15 bytes, index 5 through 19; only this branch passes the serial to
                // nowBoxManager.
                for (i in 5..19) {
                    buffer.add(bytes[i])
                }
                val sn = String(buffer.toByteArray())
                Log.w("AddDeviceViewModel", "Sn : $sn")
                if (sn[2] == 'A') {
                    SPRepository.need2ShowMall = true
                    PublicHolder.showMall.value = true
                }
                PublicHolder.nowBoxManager?.updateSn(sn)
                addPillBox(sn, onFinished, onError)
            }
        }
    }

    // Bytes 7..19 must all be ASCII
    fun isValidPayload(byteArray: ByteArray): Boolean {
        for (i in 7..19) {
            // Byte is signed, so values from 0x80 upward read as negative and fail.
            if (byteArray[i] < 0 || byteArray[i] > 0x7F) {
                return false
            }
        }
        return true
    }

}
