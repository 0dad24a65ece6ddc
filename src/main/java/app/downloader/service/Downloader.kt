/*
 * Declares the state and operations of a downloader. The functions in DownloadActions read and
 * write these members to queue, start, pause and cancel tasks one at a time.
 */
package app.downloader.service

import android.content.Context
import app.downloader.repository.TaskInfo
import app.downloader.repository.TaskRepository
import app.downloader.state.DownloadStatus
import java.util.Queue
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

/**
 * What DownloadManager hands its work to: a queue of tasks downloaded one at a time.
 */
interface Downloader {
    /**
     * The task being downloaded or kept paused, or null when idle. download starts the queue's
     * head only when this is null.
     */
    var currentTask: TaskInfo?
    val context: Context
    val scope: CoroutineScope
    /**
     * The shared pause flag: 2 means paused and 1 running. The HTTP body reader checks it before
     * each read.
     */
    val statusHolder: DownloadStatus
    val queue: Queue<TaskInfo>
    val taskRepository: TaskRepository
    val httpClient: OkHttpClient

    fun reset()
    fun cancel()
    suspend fun queryTasks(): List<TaskInfo>
    fun startTask(taskInfo: TaskInfo)
    fun download(url: String, filePath: String, fileName: String)
    fun clearQueue()
    fun resumeAll()
    fun getAllTasks(): List<TaskInfo>
    fun pauseAll()
}
