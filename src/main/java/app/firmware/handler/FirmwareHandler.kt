/*
 * Packet handler contract: matches tests the received bytes, and handle processes a packet that
 * matches.
 */
package app.firmware.handler

interface FirmwareHandler {
    fun matches(data: ByteArray): Boolean
    fun handle(data: ByteArray)
}
