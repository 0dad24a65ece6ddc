/*
 * Holds firmware image bytes and CRC32 bytes; both lateinit, set before reading.
 */
package app.bluetooth

class FirmwareData {
    lateinit var binFileBytes: ByteArray
    lateinit var mCrc32: ByteArray
}
