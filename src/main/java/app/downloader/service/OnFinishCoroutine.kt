package app.downloader.service

import app.downloader.DownloadManager
import app.downloader.repository.TaskInfo

class OnFinishCoroutine(private val task: TaskInfo?) {
    fun notifyListeners() {
        val listeners = DownloadManager.messageListeners
        listeners.forEach {
            // The folder and name the file was saved under; a missing task, folder or fileName is
            // sent as the text "null", never as null.
            it(task?.filePath?:"null", task?.fileName?:"null")
        }
    }
}
