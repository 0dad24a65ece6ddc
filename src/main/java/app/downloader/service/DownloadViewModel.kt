/*
 * Android ViewModel that serves as the Downloader. It keeps the current task, a task queue, a
 * shared status and the task repository, and hands each start, download, cancel, pause, resume and
 * listing call to functions in app.downloader.actions, passing itself.
 */
package app.downloader.service

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.downloader.DownloadManager
import app.downloader.factory.createHttpClient
import app.downloader.repository.TaskInfo
import app.downloader.repository.TaskRepository
import app.downloader.state.DownloadStatus
import java.util.concurrent.ConcurrentLinkedQueue

class DownloadViewModel(application: Application) : AndroidViewModel(application), Downloader {

    override var currentTask: TaskInfo? = null
    override val context: Context = application.applicationContext
    /**
     * Coroutines launched in this scope are cancelled when the ViewModel is cleared.
     */
    override val scope = viewModelScope

    override val statusHolder by lazy { DownloadStatus() }
    /**
     * Thread-safe queue, since tasks may be added and taken from different coroutines.
     */
    override val queue by lazy { ConcurrentLinkedQueue<TaskInfo>() }
    override val taskRepository = TaskRepository(context)

    private val callbacks by lazy { DownloadCallbacks(this) }
    /**
     * Built on first use and given the same statusHolder that reset and clearQueue mark as paused.
     */
    override val httpClient by lazy { createHttpClient(DownloadManager.config, callbacks, statusHolder) }

    /**
     * Unlike clearQueue, this also drops currentTask and cancels the notification, so
     * DownloadManager.notificationSender must already be set.
     */
    override fun reset() {
        statusHolder.pause()
        queue.clear()
        currentTask = null
        DownloadManager.notificationSender.cancelNotification()
    }

    override fun cancel() = app.downloader.actions.cancel(this)

    override suspend fun queryTasks() = taskRepository.taskDao().queryAllTasks()

    override fun startTask(taskInfo: TaskInfo) = app.downloader.actions.startTask(this, taskInfo)

    override fun download(url: String, filePath: String, fileName: String) =
        app.downloader.actions.download(this, url, filePath, fileName)

    override fun clearQueue() {
        // Sets status to 2 (paused) but leaves currentTask in place.
        statusHolder.pause()
        queue.clear()
    }

    override fun resumeAll() = app.downloader.actions.resumeAll(this)

    override fun getAllTasks() = app.downloader.actions.getAllTasks(this)

    override fun pauseAll() = app.downloader.actions.pauseAll(this)

}
