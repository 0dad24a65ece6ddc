/*
 * Keeps a download service in the foreground and serves as the Downloader. It owns the shared
 * download state: the current task, a queue of pending TaskInfo items, a DownloadStatus store, a
 * TaskRepository and a client built from DownloadManager's config, and it hands these out through
 * the interface getters. Start, add, pause, cancel, collect and release forward to top-level
 * functions from app.downloader.core. clearTasks and queryAllTasks work directly on the store, the
 * queue and the DAO. onCreate must run before anything else, because it sets appContext, which the
 * lazy repository and getAppContext read.
 */
package com.alnora.awesomedownloader.core.downloader

import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import app.downloader.core.addTaskToQueue
import app.downloader.core.cancelAllTasks
import app.downloader.core.collectTaskInfos
import app.downloader.core.data.TaskInfo
import app.downloader.core.data.TaskRepository
import app.downloader.DownloadManager
import app.downloader.service.Downloader
import app.downloader.core.manager.service.DownloaderCallback
import app.downloader.state.DownloadStatus
import app.downloader.core.network.createClient
import app.downloader.core.pauseAllTasks
import app.downloader.core.releaseDownloader
import app.downloader.core.startDownloadTask
import com.alnora.awesomedownloader.R
import kotlinx.coroutines.CoroutineScope
import p.c0
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

class ForegroundServiceDownloader : LifecycleService(), Downloader {

    private val tag = "ForegroundService"
    private lateinit var appContext: Context
    /**
     * lifecycleScope is cancelled when the service's lifecycle reaches DESTROYED, so coroutines
     * started through getScope end with the service.
     */
    private val scope: CoroutineScope = lifecycleScope
    private val stateStore by lazy { DownloadStatus() }
    private var currentTask: TaskInfo? = null
    /**
     * A ConcurrentLinkedQueue lets coroutines on different threads offer and poll tasks without a
     * lock.
     */
    private val taskQueue: Queue<TaskInfo> by lazy { ConcurrentLinkedQueue() }
    /**
     * Reads the lateinit appContext on first use, so any access before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private val downloadManager by lazy { TaskRepository(appContext) }
    private val callback by lazy { DownloaderCallback(this) }
    /**
     * The client is built on the first getClient call and is given the callback and the same
     * stateStore that getStateStore returns.
     */
    private val client by lazy { createClient(DownloadManager.getConfig(), callback, stateStore) }

    inner class LocalBinder : Binder() {

    }

    override fun getCurrentTask(): TaskInfo? {
        return currentTask
    }

    override fun setCurrentTask(taskInfo: TaskInfo?) {
        currentTask = taskInfo
    }

    override fun getTaskQueue(): Queue<TaskInfo> {
        return taskQueue
    }

    override fun getClient(): c0 {
        return client
    }

    override fun getDownloadManager(): TaskRepository {
        return downloadManager
    }


    override fun getStateStore(): DownloadStatus {
        return stateStore
    }

    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        // Each bind returns a new LocalBinder. It declares no members, so a bound client gets no
        // reference to the service through it.
        return LocalBinder()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(tag, "onDestroy: ")
    }


    override fun getScope(): CoroutineScope {
        return scope
    }

    override fun release() {
        releaseDownloader()
    }

    override fun getAppContext(): Context {
        return appContext
    }

    override fun clearTasks() {
        // The status store is paused before the queue is emptied, so the queued tasks are dropped
        // after the pause rather than before it.
        getStateStore().pause()
        getTaskQueue().clear()
    }

    override fun startDownload(url: String, filePath: String, fileName: String) {
        startDownloadTask(url, filePath, fileName)
    }

    override fun cancel() {
        cancelAllTasks()
    }

    override fun pauseAll() {
        pauseAllTasks()
    }

    override suspend fun queryAllTasks(): List<TaskInfo> {
        // A suspending read of every stored task row through the repository's DAO. It should be
        // called from a coroutine such as one in getScope.
        return getDownloadManager().taskDao().queryAll()
    }

    override fun getTaskInfoArray(): Array<TaskInfo> {
        return collectTaskInfos()
    }

    override fun addTask(taskInfo: TaskInfo) {
        addTaskToQueue(taskInfo)
    }

    // Runs once when the service is created and moves it to the foreground with a low-priority notification
    override fun onCreate() {
        super.onCreate()
        this.appContext = applicationContext

        val notificationSender = DownloadManager.getNotificationSender()
        val notification = NotificationCompat.Builder(notificationSender.context, notificationSender.channelId)
                    .apply {
                        setSmallIcon(R.drawable.ic_launcher_foreground)
                        setContentTitle(notificationSender.context.getString(2131886192))
                        setContentText(notificationSender.context.getString(2131886193))
                        setPriority(NotificationCompat.PRIORITY_LOW)
                    }.build()
        // After this call the service runs in the foreground with the notification shown. A later
        // notification posted with the same id replaces it.
        startForeground(2888, notification)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        Log.d(tag, "onStartCommand: ")
        // With START_NOT_STICKY the system does not recreate the service after killing it unless
        // new start intents are pending.
        return START_NOT_STICKY
    }


    // Called when all clients have unbound from the service
    override fun onUnbind(intent: Intent?): Boolean {
        Log.d(tag, "onUnbind: ")
        return super.onUnbind(intent)
    }
}
