package app.box

import com.talmevia.pillcalendar.model.TimeSetupModel

/**
 * Subclasses build each command's frame; mac is fixed at construction and identifies the device
 * this instance talks to.
 */
abstract class BoxManager(_mac: String) {
    val mac: String = _mac
    /**
     * Free mutable text, starts empty, with no invariant enforced here.
     */
    var statusMessage: String = ""

    /** The box's serial number, once the box has reported it. */
    var sn: String = ""

    fun updateSn(sn: String) {
        this.sn = sn
    }

    /** Human-readable device model, e.g. "A-1281" */
    abstract fun getModel(): String

    /**
     * 同步手机时间给药盒
     */
    abstract suspend fun syncPhoneTime()

    /**
     * 设置药盒铃声和音量
     */
    abstract fun setupRingtone(ringtone: Byte, volume: Byte)

    /**
     * 查询药盒铃声和音量
     */
    abstract fun queryRingtone()

    /**
     * 查询药盒实时时间
     */
    abstract suspend fun queryTime()

    /**
     * 设置药盒闹钟
     */
    abstract suspend fun setupAlarm(list: List<TimeSetupModel>)

    /**
     * 查询药盒的SN
     */
    abstract suspend fun querySerialNumber()

    /**
     * 查询药盒的固件版本
     */
    abstract suspend fun queryFirmwareVersion()

    /**
     * 确认固件升级成功
     */
    abstract fun onConfirmUpdateSuccess()

    /**
     * 确认固件升级失败
     */
    abstract fun onConfirmUpdateFailed()
}
