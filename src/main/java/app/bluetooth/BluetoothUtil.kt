/*
 * Singleton that finds devices by LE scan and then holds one RFCOMM socket link to a chosen
 * device, whose incoming bytes go to firmware protocol handlers and listeners. startSearch clears
 * devices and starts a scan whose callback fills that map; connect drops any current link and
 * starts a ConnectThread, which opens the socket and then starts a ReadWriteDataThread. The reader
 * loops on blocking reads until its socket is closed or fails, then publishes the loss through
 * LiveData and listeners unless a newer connect has replaced it. sendData writes on that reader's
 * output stream, and updateFirmware uses it to send a header command and then the image.
 */
package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.talmevia.pillcalendar.bluetooth.BluetoothSearchReceiver
import com.talmevia.pillcalendar.publicplace.PublicHolder
import com.talmevia.pillcalendar.repository.SPRepository
import app.firmware.handler.FirmwareHandler
import com.talmevia.common.uikit.applicationContext
import com.talmevia.common.uikit.intToBytes
import com.talmevia.common.uikit.unzipFile
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.LinkedList
import java.util.UUID
import java.util.zip.CRC32
import java.util.zip.ZipFile
import kotlinx.coroutines.delay

object BluetoothUtil {
    val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
    /**
     * Keyed by device address, with an empty key when the scan result has no address; startSearch
     * empties it before each scan, and the reader clears isConnected on the entry for the current
     * box's mac.
     */
    val devices by lazy {
        HashMap<String, DeviceInfo>()
    }
    val blueAdapter: BluetoothAdapter by lazy {
        BluetoothAdapter.getDefaultAdapter()
    }
    val searchReceiver: BluetoothSearchReceiver by lazy {
        BluetoothSearchReceiver()
    }
    /**
     * The connect thread and reader are replaced by connect and cleared by disconnect; the reader
     * compares itself against them to tell a dropped link from one being replaced.
     */
    private var connectThread: ConnectThread? = null
    private var readWriteThread: ReadWriteDataThread? = null

    /**
     * The reader posts false here when its link ends.
     */
    val connectStateLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }
    var autoConnect = true
    val connectResultLiveData: MutableLiveData<Pair<String, Boolean>> by lazy {
        MutableLiveData(Pair("", false))
    }
    val statusLiveData: MutableLiveData<String> by lazy {
        MutableLiveData("")
    }
    var firmwareUpdate: FirmwareData? = null
    var firmwareProgressCallback: (() -> Unit)? = null
    var firmwareFailureCallback: (() -> Unit)? = null
    var connectedCallback: (() -> Unit)? = null
    var disconnectedCallback: (() -> Unit)? = null

    /**
     * Every incoming frame is offered to each handler in this order, and each one whose matches
     * returns true handles it, so more than one may act on the same frame.
     */
    private val protocolHandlers: ArrayList<FirmwareHandler> by lazy {
        arrayListOf(
            FirmwareUpdateStatusHandler(),
            FirmwareUpdateResultHandler(),
            FirmwareVersionHandler(),
            FirmwareSerialHandler()
        )
    }

    /**
     * Only the most recently added entry of either list is invoked, so adding a callback hides the
     * earlier ones until it is removed.
     */
    val errorCallbacks: LinkedList<(Throwable) -> Unit> = LinkedList()
    var dataCallbacks: LinkedList<(ByteArray) -> Unit> =
        LinkedList<(ByteArray) -> Unit>()
    /**
     * Set by connect and cleared when socket creation fails, the connect fails or the link is
     * lost.
     */
    var connecting = false
    var sendSuccessCallback: () -> Unit = {
    }
    var errorHandler: (Exception) -> Unit = {
    }

    /**
     * postValue lets the reader thread report the version; with versionNotify on, each report also
     * opens the update screen in a new task.
     */
    fun notifyFirmwareVersion(version: String) {
        statusLiveData.postValue(version)
        PublicHolder.nowBoxManager?.statusMessage = version
        SPRepository.lastFirmwareVersion = version
        if (versionNotify) {
            // Named, not linked: the update screen itself builds on this object.
            applicationContext.startActivity(
                Intent().setClassName(
                    applicationContext, "com.talmevia.pillcalendar.homepage.activity.UpdateFirmwareActivity"
                ).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
            )
        }
    }

    var versionNotify = true

    fun connect(address: String) {
        connecting = true
        // Closing the old socket makes the old reader's blocking read throw; that reader leaves the
        // sockets alone, and once a new connect thread is in place it skips the disconnect cleanup.
        disconnect()
        val device = blueAdapter.getRemoteDevice(address)
        val connectThread = ConnectThread(device)
        this.connectThread = connectThread
        connectThread.start()
    }

    /**
     * The reader is marked stopped before the socket is closed, so when the close makes its read
     * throw, its handler sees isRunning false and does not call disconnect a second time.
     */
    fun disconnect() {
        readWriteThread?.isRunning = false
        connectThread?.socket?.close()
        readWriteThread = null
        connectThread = null
    }

    fun isBluetoothEnabled(): Boolean {
        return blueAdapter.isEnabled
    }

    class ConnectThread(val device: BluetoothDevice) : Thread() {
        /**
         * Created on first access; a creation failure is reported once through the last error
         * callback and yields null, so run then skips connecting without reporting again.
         */
        val socket by lazy {
            try {
                device.createRfcommSocketToServiceRecord(SPP_UUID)
            } catch (e: Exception) {
                Log.e("BluetoothUtil", "cSocket: ${e.localizedMessage}", e)
                connecting = false
                errorCallbacks.lastOrNull()?.invoke(e)
                null
            }
        }

        override fun run() {
            try {
                // Discovery is cancelled before connect because an ongoing discovery slows down
                // the RFCOMM connection.
                blueAdapter.cancelDiscovery()
                socket?.apply {
                    connect()
                    // The reader is stored before it starts, so sendData can use it as soon as
                    // connect returns.
                    ReadWriteDataThread(this).also { readWriteThread = it }.start()
                }
            } catch (e: Exception) {
                // A failed connect closes the socket and clears connecting; the error goes only to
                // the last registered error callback.
                socket?.close()
                connecting = false
                errorCallbacks.lastOrNull()?.invoke(e)
                Log.e("BluetoothUtil", "ConnectThread: ${e.localizedMessage}", e)
            }
        }
    }

    fun startSearch() {
        try {
            if (isBluetoothEnabled()) {
                devices.clear()
                // Stopping first means the shared callback is never registered for two scans at
                // once when startSearch is called again.
                stopSearch()
                Log.i("BluetoothUtil", "search: startScan")
                blueAdapter.bluetoothLeScanner.startScan(scanCallback)
            }

        } catch (e: Exception) {
            Log.e("BluetoothUtil", "search: ${e.localizedMessage}", e)
        }
    }

    /**
     * startScan and stopScan get the same instance, which is how stopScan finds the scan to end.
     */
    private val scanCallback: BluetoothScanCallback by lazy {
        BluetoothScanCallback()
    }

    /**
     * The write runs on the caller's thread. A failure goes to errorHandler rather than
     * errorCallbacks, and with no reader the data is only logged and sendSuccessCallback is not
     * called.
     */
    fun sendData(byteArray: ByteArray) {
        Log.i("BluetoothUtil", "sendData : ${byteArray.contentToString()}")
        readWriteThread?.apply {
            try {
                outputStream.write(byteArray)
                sendSuccessCallback()
            } catch (e: Exception) {
                errorHandler(e)
                Log.e("BluetoothUtil", "ReadWriteDataThread:write: ${e.localizedMessage}", e)
            }
        } ?: run {
            Log.e("BluetoothUtil", "sendData: _readWriteDataThread null")
        }
    }

    /**
     * Reads frames of up to 24 bytes. A fresh array is used each pass, so arrays already handed to
     * handlers or callbacks are never overwritten.
     */
    class ReadWriteDataThread(socket: BluetoothSocket) : Thread() {
        private val inputStream: InputStream = socket.inputStream
        val outputStream: OutputStream = socket.outputStream
        private var buffer = ByteArray(24)
        var isRunning: Boolean = true
        override fun run() {
            // isRunning is only checked between reads; a read that is blocked ends only when the
            // socket is closed.
            while (isRunning) {
                buffer = ByteArray(24)
                try {
                    // Only the bytes read are handed on; the end of the stream is a lost link.
                    val length = inputStream.read(buffer)
                    if (length < 0) throw EOFException("link closed")
                    // For example, a read that returns 7 yields a 7-byte array, and that array is
                    // what the handlers and the data callback receive.
                    buffer = buffer.copyOf(length)
                    protocolHandlers.forEach { handler ->
                        if (handler.matches(buffer)) {
                            handler.handle(buffer)
                        }
                    }
                    // The data callback runs after the handlers, so it sees a frame only once
                    // every matching handler has returned.
                    dataCallbacks.lastOrNull()?.invoke(buffer)
                    Log.i("BluetoothUtil", "onDataReceiveSuccess: ${buffer.contentToString()}")
                } catch (e: Exception) {
                    Log.e("BluetoothUtil", "ReadWriteDataThread:read:${e.localizedMessage}", e)
                    // When connect is replacing this link, readWriteThread has already been
                    // cleared and a new connect thread is set, so the old reader leaves quietly;
                    // after a plain disconnect, connectThread is null and the cleanup below still
                    // runs.
                    if (readWriteThread !== this && connectThread != null) break
                    // isRunning is still true only when the link dropped without a call to
                    // disconnect, and then the references are cleared here.
                    if (isRunning) disconnect()
                    connectStateLiveData.postValue(false)
                    val nowBoxManager = PublicHolder.nowBoxManager
                    val boxModel = nowBoxManager?.getModel() ?: ""
                    val boxMac = nowBoxManager?.mac ?: ""
                    connectResultLiveData.postValue(
                        Pair(
                            boxMac,
                            false
                        )
                    )
                    // The box's mac is the key under which the scan stored the device; with no
                    // current box the key is empty.
                    devices[boxMac]?.isConnected = false
                    connecting = false
                    searchReceiver.disconnectListeners.lastOrNull()?.invoke(
                        boxModel,
                        nowBoxManager?.mac ?: ""
                    )
                    // Link loss also ends the keep-alive job and clears its handle, so the next
                    // connection can start a fresh one.
                    FirmwareState.workerJob?.run {
                        cancel()
                        Log.w("KeepAliveWorker", "stopKeepAliveJob")
                        FirmwareState.workerJob = null
                    }
                    // LiveData.setValue belongs to the main thread; this is the reader thread.
                    Handler(Looper.getMainLooper()).post(PublicHolder::clearNowBoxManager)
                    break
                }
            }
        }

    }

    fun stopSearch() {
        try {
            if (isBluetoothEnabled()) {
                Log.i("BluetoothUtil", "stop: stopScan")
                blueAdapter.bluetoothLeScanner.stopScan(scanCallback)
            }
        } catch (e: Exception) {
            Log.e("BluetoothUtil", "stopSearch: ${e.localizedMessage}", e)
        }
    }

    /**
     * A new FirmwareData replaces firmwareUpdate before anything else, even when the unzip or the
     * length check later means nothing is sent.
     */
    suspend fun updateFirmware(file: File) {
        val firmwareData = FirmwareData()
        firmwareUpdate = firmwareData
        var isUnzipSuccess = false
        try {
            // If unzipping throws, including when the file has no parent directory, updateArray
            // stays empty and only a warning is logged.
            unzipFile(file, file.parentFile?.path!!)
            isUnzipSuccess = true
        } catch (e: Exception) {

        }
        val updateArray = when (isUnzipSuccess) {
            false -> {
                ByteArray(0)
            }

            true -> {
                var fileBytes: ByteArray? = null
                // The image is the archive's first file, now unzipped beside it; a file that is no
                // archive is the image itself.
                val image = runCatching {
                    ZipFile(file).use { zip -> File(file.parentFile, zip.entries().asSequence().first { !it.isDirectory }.name) }
                }.getOrDefault(file)
                try {
                    // The image is read whole into memory in 1 KB chunks.
                    FileInputStream(image).use { inputStream ->
                        val byteArrayOutputStream = ByteArrayOutputStream()
                        var len = 0
                        // 创建字节数组缓冲区
                        val buffer = ByteArray(1024 * 1)
                        // 读取字节数据并写入字节数组输出流
                        while (inputStream.read(buffer).also { len = it } != -1) {
                            byteArrayOutputStream.write(buffer, 0, len)
                        }
                        byteArrayOutputStream.close()
                        // 获取字节数据
                        fileBytes = byteArrayOutputStream.toByteArray()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // If reading threw, fileBytes is still null and this throws; upgradeFirmware's
                // handler then ends the update screen.
                firmwareData.binFileBytes = fileBytes!!
                val checkBytes = firmwareData.binFileBytes
                val crc32: Long
                val crc = CRC32()
                // The CRC32 covers the entire image; its value is cut to an Int before intToBytes
                // turns it into the checksum bytes.
                crc.update(checkBytes, 0, checkBytes.size)
                crc32 = crc.value
                firmwareData.mCrc32 = intToBytes(crc32.toInt())

                Log.i(
                    FirmwareData::class.java.simpleName,
                    "updateForSam: 校验位:${firmwareData.mCrc32.contentToString()}"
                )

                Log.i(
                    FirmwareData::class.java.simpleName, "updateForSam: 校验位 16:${
                        String.format("%02x", firmwareData.mCrc32[0])
                    },${
                        String.format("%02x", firmwareData.mCrc32[1])
                    }"
                )
                // Only an image whose length is a multiple of 4 yields a command; a 1026-byte
                // image gives an empty array, so nothing is sent.
                if (firmwareData.binFileBytes.size % 4 == 0) {
                    val crcBytes = firmwareData.mCrc32
                    // reverse() works in place, so firmwareData.mCrc32 itself is left reversed.
                    crcBytes.reverse()
                    val binLengthBytes = intToBytes(firmwareData.binFileBytes.size)
                    binLengthBytes.reverse()
                    val commandArray = mutableListOf<Byte>()
                    // The command is the reversed checksum bytes followed by the reversed
                    // image-length bytes.
                    commandArray.addAll(crcBytes.toList())
                    commandArray.addAll(binLengthBytes.toList())
                    commandArray.toByteArray()
                } else {
                    ByteArray(0)
                }
            }
        }
        if (updateArray.isNotEmpty()) {
            val totalSendData = mutableListOf<Byte>()
            val header = Defaults.candidate()
            // The bytes 31, 17 and 20 are appended after the prefix that Defaults.candidate()
            // returns, and the command follows them.
            header.addAll(listOf<Byte>(31, 17, 20))
            totalSendData.addAll(header)
            totalSendData.addAll(updateArray.toList())
            val totalSendDataArray = totalSendData.toByteArray()
            sendData(totalSendDataArray)
            // The delay suspends the coroutine without blocking a thread, leaving a one-second gap
            // between the command and the image.
            delay(1000L)
            // The whole image goes out in one write, and a failure is handled inside sendData
            // rather than thrown to the caller.
            sendData(firmwareData.binFileBytes)
        } else {
            Log.w("BluetoothUtil", "updateFirmware: updateArray istEmpty")
        }

    }
}
