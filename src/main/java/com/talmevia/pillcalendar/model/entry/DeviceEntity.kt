/*
 * Holds one pill box's code, reminder text, picture path, name, MAC address and remote id, and
 * builds entities from a server bean or a scanned QR string. The three accessors split deviceCode
 * on "_" and read its parts only when there are exactly four, otherwise falling back to a fixed
 * value. isConnected sits in the class body, so equals, hashCode and copy ignore it.
 */
package com.talmevia.pillcalendar.model.entry

import com.talmevia.pillcalendar.model.PillBoxDataModel

data class DeviceEntity(
        //设备编码
        var deviceCode: String,

        /** 通知设置中存储的时间 */
        var timeReminderData: String,

        /**用户自定义图片路径*/
        var imgPath: String,

        /** 用户自定义名字 */
        var name: String,

        /** 设备mac地址 */
        var macAddress: String,

        /** 用户远程存储id*/
        var boxId: Long = -1
) {

    /**
     * Not a constructor property, so a copy starts with false and the value is never compared.
     */
    var isConnected = false

    /** 编码去掉最后一段 */
    fun getSimpleCode(): String {
        val splitList = deviceCode.split("_")
        return if (splitList.size == 4) {
            deviceCode.substringBeforeLast("_")
        } else ""
    }

    /**
     * For "A_B_C_D" this returns "C"; any other part count gives "none".
     */
    fun getDeviceShop(): String {
        val splitList = deviceCode.split("_")
        return if (splitList.size == 4) {
            splitList[2]
        } else "none"
    }

    /**
     * Reads part 1, the same part formatFormQRCode uses as the name.
     */
    fun getDeviceVersion(): String {
        val splitList = deviceCode.split("_")
        return if (splitList.size == 4) {
            splitList[1]
        } else DEFAULT_DEVICE_VERSION
    }

    companion object {
        /**
         * Leaves timeReminderData empty; the server id is widened to Long as boxId.
         */
        fun formatFormDataBean(dataBean: PillBoxDataModel.DataBean): DeviceEntity {
            return DeviceEntity(
                    dataBean.deviceId,
                    "",
                    dataBean.photo,
                    dataBean.boxName,
                    dataBean.macAddress,
                    dataBean.id.toLong()
            )
        }

        /**
         * Needs at least four "_"-separated parts, or reading aCode[3] throws
         * IndexOutOfBoundsException; boxId keeps its default -1.
         */
        fun formatFormQRCode(stringExtra: String): DeviceEntity {
            val aCode = stringExtra.split("_")
            return DeviceEntity(
                    deviceCode = stringExtra,
                    timeReminderData = "",
                    imgPath = "",
                    name = aCode[1],
                    macAddress = aCode[3]
            )
        }
    }

}
