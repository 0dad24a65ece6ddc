/*
 * Called from the transfer's IO coroutine; only the listener calls switch to the main thread.
 */
package app.downloader.service

import app.downloader.DownloadManager
import app.downloader.repository.TaskInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reports a download's progress, end and failure to DownloadManager's listeners (on the main
 * thread) and to the notification.
 */
class DownloadCallbacks(val downloader: Downloader) {

    fun onProgress(progress: Long, total: Long) {
        // Progress is written to the current task. With no current task, for example after cancel,
        // the update is dropped.
        val task = downloader.currentTask ?: return
        task.downloadedBytes = progress
        task.totalBytes = total
        // Integer percent: 512 of 2048 bytes gives 512*100/2048 = 25. A zero or unknown total
        // gives 0.
        val percent = if (total > 0) progress * 100 / total else 0
        DownloadManager.notificationSender.showProgress(task, percent.toInt())
        // The notification updates on the calling thread, while the listener calls are posted to
        // the main thread and run after this returns.
        downloader.scope.launch(Dispatchers.Main) {
            DownloadManager.progressListeners.forEach { it(percent) }
            DownloadManager.byteProgressListeners.forEach { it(progress, total) }
        }
    }

    suspend fun onFinished(task: TaskInfo) {
        task.status = TaskInfo.STATUS_FINISHED
        // The media store hears of the file before the finished notification is posted.
        MediaStoreNotifier(task, this, task.downloadedBytes, task.totalBytes).execute()
        DownloadManager.notificationSender.showFinished(task)
        withContext(Dispatchers.Main) { OnFinishCoroutine(task).notifyListeners() }
    }

    suspend fun onError(task: TaskInfo, e: Exception) {
        task.status = TaskInfo.STATUS_FAILED
        // The failed status is stored before the notification is removed and listeners hear of the
        // error.
        downloader.taskRepository.taskDao().updateTask(task)
        DownloadManager.notificationSender.cancelNotification()
        withContext(Dispatchers.Main) { DownloadManager.errorListeners.forEach { it(e) } }
    }
}
