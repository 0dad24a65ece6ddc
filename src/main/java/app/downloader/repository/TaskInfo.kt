package app.downloader.repository

import java.io.File

/**
 * One download: where it comes from, the folder and name it is saved under, and how far it got.
 */
class TaskInfo(val url: String, val filePath: String, val fileName: String) {
    var status: Int = STATUS_WAITING
    var downloadedBytes: Long = 0
    var totalBytes: Long = 0

    val file: File get() = File(filePath, fileName)

    companion object {
        const val STATUS_WAITING = 0
        const val STATUS_DOWNLOADING = 1
        const val STATUS_PAUSED = 2
        const val STATUS_FINISHED = 3
        const val STATUS_FAILED = 4
    }
}
