/*
 * Saves the task, then tells the media store about its file. A failure there is logged and sent to
 * every error listener rather than thrown.
 */
package app.downloader.service

import android.util.Log
import app.downloader.DownloadManager
import app.downloader.repository.TaskInfo
import app.downloader.util.notifyMediaStore

class MediaStoreNotifier(private val task: TaskInfo, val owner: DownloadCallbacks, val progress: Long, val total: Long) {

    suspend fun execute() {
        // Saved first, so the task is stored even if the media store call fails.
        owner.downloader.taskRepository.updateTask(task)

        DownloadManager.config
        owner.downloader.apply {
            try {
                notifyMediaStore(task, context)
            } catch (e: Exception) {
                Log.e("AwesomeDownloader", "notifyMediaStore: ${e.message}", e)
                DownloadManager.errorListeners.forEach {
                    it(e)
                }
            }
        }
    }

}
