package app.downloader.actions

import app.downloader.DownloadManager
import app.downloader.repository.TaskInfo
import app.downloader.service.DownloadCallbacks
import app.downloader.service.Downloader
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.Request

/**
 * Queues a download; it starts at once when nothing else is downloading.
 */
fun download(downloader: Downloader, url: String, filePath: String, fileName: String) {
    downloader.queue.add(TaskInfo(url, filePath, fileName))
    if (downloader.currentTask == null) {
        downloader.queue.poll()?.let { startTask(downloader, it) }
    }
}

/**
 * The transfer started last; the next one waits for it to end before it writes the file.
 */
@Volatile
private var transfer: Job? = null

/**
 * Downloads the task into its file on the IO dispatcher, then starts the next queued task. A
 * pause stops the transfer at its next read and keeps the task as the current one, for resumeAll.
 * A transfer first waits for the one started before it to end, and gives way to a later start.
 */
fun startTask(downloader: Downloader, taskInfo: TaskInfo) {
    downloader.currentTask = taskInfo
    taskInfo.status = TaskInfo.STATUS_DOWNLOADING
    val previous = transfer
    // A paused transfer still running ends at its next read only while the status stays paused.
    val waiting = previous?.isActive == true && downloader.statusHolder.status == 2
    if (!waiting) downloader.statusHolder.status = 1
    val callbacks = DownloadCallbacks(downloader)
    val job = downloader.scope.launch(Dispatchers.IO, CoroutineStart.LAZY) {
        previous?.join()
        if (transfer !== coroutineContext[Job]) return@launch
        if (waiting) {
            downloader.statusHolder.status = 1
            taskInfo.status = TaskInfo.STATUS_DOWNLOADING
        }
        downloader.taskRepository.taskDao().updateTask(taskInfo)
        try {
            File(taskInfo.filePath).mkdirs()
            val request = Request.Builder().url(taskInfo.url).build()
            downloader.httpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for ${taskInfo.url}")
                taskInfo.file.outputStream().use { response.body!!.byteStream().copyTo(it) }
            }
            callbacks.onFinished(taskInfo)
        } catch (e: Exception) {
            if (downloader.statusHolder.status == 2) {
                taskInfo.status = TaskInfo.STATUS_PAUSED
                DownloadManager.notificationSender.cancelNotification()
                return@launch
            }
            callbacks.onError(taskInfo, e)
        }
        if (downloader.currentTask === taskInfo) {
            downloader.currentTask = null
            downloader.queue.poll()?.let { startTask(downloader, it) }
        }
    }
    transfer = job
    job.start()
}

fun pauseAll(downloader: Downloader) {
    downloader.statusHolder.pause()
    downloader.currentTask?.status = TaskInfo.STATUS_PAUSED
}

/**
 * Starts the paused task again (from its beginning), else the next queued one.
 */
fun resumeAll(downloader: Downloader) {
    val task = downloader.currentTask ?: downloader.queue.poll() ?: return
    if (task.status != TaskInfo.STATUS_DOWNLOADING) startTask(downloader, task)
}

/**
 * Stops the current download and deletes what it had written.
 */
fun cancel(downloader: Downloader) {
    val task = downloader.currentTask ?: return
    pauseAll(downloader)
    downloader.currentTask = null
    task.file.delete()
    DownloadManager.notificationSender.cancelNotification()
}

fun getAllTasks(downloader: Downloader): List<TaskInfo> = listOfNotNull(downloader.currentTask) + downloader.queue
