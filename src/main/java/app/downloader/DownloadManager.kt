/*
 * Global holder for the active downloader, shared config, listener lists and notification sender.
 * resumeAll forwards to realDownloader, so that must be assigned first or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package app.downloader

import app.downloader.notification.NotificationSender
import app.downloader.service.Downloader
import java.util.LinkedList

object DownloadManager {

    lateinit var realDownloader: Downloader

    val config: DownloadConfig by lazy { DownloadConfig() }

    //listeners
    val errorListeners = LinkedList<(Exception) -> Unit>()
    val progressListeners = LinkedList<(Long) -> Unit>()
    val byteProgressListeners = LinkedList<(Long, Long) -> Unit>()
    val messageListeners = LinkedList<(String, String) -> Unit>()

    lateinit var notificationSender: NotificationSender
        internal set

    fun resumeAll() {
        realDownloader.resumeAll()
    }
}
