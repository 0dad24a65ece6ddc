package app.downloader.util

import android.content.Context
import android.media.MediaScannerConnection
import app.downloader.repository.TaskInfo
import java.net.URLConnection

/**
 * Tells the media store about a finished download so that other apps can find the file.
 */
fun notifyMediaStore(task: TaskInfo, context: Context) {
    val path = task.file.absolutePath
    MediaScannerConnection.scanFile(context, arrayOf(path), arrayOf(URLConnection.guessContentTypeFromName(path)), null)
}
