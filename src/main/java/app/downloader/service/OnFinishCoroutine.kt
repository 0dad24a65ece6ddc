package app.downloader.service

import app.downloader.DownloadManager
import app.downloader.repository.TaskInfo

class OnFinishCoroutine(private val task: TaskInfo?) {
    fun notifyListeners() {
        val listeners = DownloadManager.messageListeners
        listeners.forEach {
            // A missing task, url or fileName is sent as the text "null", never as null.
            it(task?.url?:"null", task?.fileName?:"null")
        }
    }
}
