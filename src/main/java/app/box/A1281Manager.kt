/*
 * Builds and sends command packets for the A-1281 box through BluetoothUtil. Each command starts
 * from the list Defaults.candidate() returns, appends fixed command bytes and any arguments, and
 * sends the result as one byte array. Alarm setup finishes by syncing the phone time, which sends
 * two time packets in sequence with pauses between them.
 */
package app.box

import android.util.Log
import app.bluetooth.BluetoothUtil
import app.bluetooth.Defaults
import com.talmevia.pillcalendar.model.TimeSetupModel
import kotlinx.coroutines.delay

class A1281Manager(mac: String) : BoxManager(mac) {

    private val modelName: String = "A-1281"

    override fun getModel(): String = modelName

    override fun onConfirmUpdateSuccess() {
        Log.i("A1281Manager", "confirmUpdateFirmwareSuccess: 确认固件升级成功")
        // The success and failure acknowledgements differ only in their last byte, 0x15 versus
        // 0x16.
        BluetoothUtil.sendData(Defaults.candidate().also { list ->
            list.addAll(arrayOf<Byte>(0x1F, 0x11, 0x15).asList())
        }.toByteArray())
    }

    override fun onConfirmUpdateFailed() {
        Log.i("A1281Manager", "confirmUpdateFirmwareFailed: 确认固件升级失败")
        BluetoothUtil.sendData(Defaults.candidate().also { list ->
            list.addAll(arrayOf<Byte>(0x1F, 0x11, 0x16).asList())
        }.toByteArray())
    }

    // 查询固件版本
    override suspend fun queryFirmwareVersion() {
        Log.i("A1281Manager", "queryBoxFirmwareVersion: 查询药盒的固件版本")
        // The version, ringtone and serial queries share the shape 0x02, code, 0x00, 0x07 and
        // differ only in the second byte.
        BluetoothUtil.sendData(Defaults.candidate().also { list ->
            list.addAll(arrayOf<Byte>(0x02, 0x07, 0x00, 0x07).asList())
        }.toByteArray())
    }

    // 查询药盒铃声和音量
    override fun queryRingtone() {
        Log.i("A1281Manager", "queryBoxRingtone: 查询药盒铃声和音量")
        BluetoothUtil.sendData(Defaults.candidate().also { list ->
            list.addAll(arrayOf<Byte>(0x02, 0x08, 0x00, 0x07).asList())
        }.toByteArray())
    }

    // the SN
    override suspend fun querySerialNumber() {
        Log.i("A1281Manager", "queryBoxSN: 查询药盒的SN")
        BluetoothUtil.sendData(Defaults.candidate().also { list -> list.addAll(arrayOf<Byte>(0x02, 0x06, 0x00, 0x07).asList()) }.toByteArray())
    }

    // 查询药盒实时时间
    override suspend fun queryTime() {
        Log.i("A1281Manager", "queryBoxTime: 查询药盒的实时时间")
        BluetoothUtil.sendData(Defaults.candidate().also { list ->
            list.addAll(arrayOf<Byte>(0x02, 0x03).asList())
            // This builds the same four-byte query shape as the other queries, written as two
            // single appends.
            list.add(0x00)
            list.add(0x07)
        }.toByteArray())
    }

    // 设置药盒闹钟
    override suspend fun setupAlarm(list: List<TimeSetupModel>) {
        Log.i("A1281Manager", "setupBoxAlarm: 设置药盒闹钟")
        BluetoothUtil.sendData(Defaults.candidate().also { bytes ->
            bytes.addAll(arrayOf<Byte>(0x01, 0x02).asList())
            bytes.add(0x00)
            bytes.add(0x1F)
            // There are six four-byte slots: entry i fills bytes i*4 to i*4+2 and leaves the
            // fourth byte zero, and unused slots stay all zero. A seventh entry would index byte
            // 24 and throw.
            val timeBytes = MutableList<Byte>(24) { 0x00 }
            var i: Int = 0
            if (!list.isEmpty()) {
                for (time in list) {
                    timeBytes[i * 4] = time.getHour(true).toByte()
                    timeBytes[i * 4 + 1] = time.getMin(true).toByte()
                    timeBytes[i * 4 + 2] = (if (time.enable) 1 else 0).toByte()
                    i++
                }
            }
            bytes.addAll(timeBytes)
        }.toByteArray())
        // The clock sync runs only after the alarm packet has been sent, so setupAlarm suspends
        // for at least the 800 ms of syncPhoneTime's delays.
        syncPhoneTime()
    }

    // 设置药盒铃声和音量
    override fun setupRingtone(ringtone: Byte, volume: Byte) {
        Log.i("A1281Manager", "setupBoxRingtone: 设置药盒铃声和音量")
        BluetoothUtil.sendData(Defaults.candidate().also { list ->
            list.addAll(arrayOf<Byte>(0x01, 0x09, 0x00, 0x09, ringtone, volume).asList())
        }.toByteArray())
    }

    override suspend fun syncPhoneTime() {
        Log.i("A1281Manager", "syncPhoneTime: 同步手机时间给药盒")
        // 发送校准时间
        delay(500)
        // The formatted time is split on spaces, and tokens 0 and 1 and the last token are each
        // parsed as a decimal Byte.
        var timeByteList = Defaults.timeFormat.value.format(System.currentTimeMillis()).split(" ")
        var payload = try {
            Defaults.candidate().also { list ->
                list.addAll(arrayOf<Byte>(0x01, 0x01).asList())
                list.add(0x00)
                list.add(0x0B)
                list.add(timeByteList[0].toByte())
                list.add(timeByteList[1].toByte())
                list.add(timeByteList.last().toByte())
                list.add(0x00)
            }.toByteArray()
        } catch (e: Exception) {
            // A token that is not a number in -128..127 makes toByte throw, and this one-byte
            // packet is then sent in place of the full one.
            byteArrayOf(0x01)
        }
        BluetoothUtil.sendData(payload)
        delay(300)
        // The time is formatted again after the 300 ms pause, so the second packet reflects the
        // later moment; it carries only the first two tokens.
        timeByteList = Defaults.timeFormat.value.format(System.currentTimeMillis()).split(" ")
        payload = try {
            val list: MutableList<Byte> = Defaults.candidate()
            list.addAll(arrayOf<Byte>(0x01, 0x01).asList())
            list.add(0x00)
            list.add(0x0A)
            list.add(timeByteList[0].toByte())
            list.add(timeByteList[1].toByte())
            list.add(0x00)
            list.toByteArray()
        } catch (e: Exception) {
            byteArrayOf(0x01)
        }
        BluetoothUtil.sendData(payload)
    }

}
