/*
 * Posts the downloader's notification, first as progress and then as finished. This code only
 * names the channel by channelId; it never creates it.
 */
package app.downloader.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.downloader.repository.TaskInfo
import com.alnora.awesomedownloader.R
import com.alnora.awesomedownloader.receiver.OpenFileReceiver
import com.alnora.awesomedownloader.receiver.StopReceiver

/**
 * Posts the download notification: progress with a stop action (StopReceiver) while a file
 * downloads, then a finished one that opens the file when tapped (OpenFileReceiver).
 */
class NotificationSender(val context: Context) {
    val channelId = "AwesomeDownloaderChannel"
    val channelDescription = context.getString(R.string.download_channel_description)
    /**
     * One fixed id for every state, so each post replaces the previous one and cancelNotification
     * removes whichever is showing.
     */
    private val notificationId = 2888

    fun showProgress(task: TaskInfo, percent: Int) {
        // Request code 0 keeps the stop intent apart from the open-file intent (code 1).
        // FLAG_UPDATE_CURRENT reuses the same PendingIntent on every progress call.
        val stop = PendingIntent.getBroadcast(
            context, 0, Intent(context, StopReceiver::class.java), PENDING_FLAGS
        )
        // Ongoing, so it cannot be swiped away. The bar is indeterminate while totalBytes is 0 or
        // below, meaning the length is unknown.
        notify(
            builder(context.getString(R.string.download_running), task.fileName)
                .setOngoing(true)
                .setProgress(100, percent, task.totalBytes <= 0)
                .addAction(0, context.getString(R.string.download_stop), stop)
        )
    }

    fun showFinished(task: TaskInfo) {
        // Request code 1 is shared by every finished download, so FLAG_UPDATE_CURRENT replaces the
        // PATH extra with the newest file's path.
        val open = PendingIntent.getBroadcast(
            context, 1,
            Intent(context, OpenFileReceiver::class.java).putExtra("PATH", task.file.absolutePath),
            PENDING_FLAGS
        )
        // Auto-cancel removes the notification once it is tapped and the open intent fires.
        notify(
            builder(context.getString(R.string.download_finished), task.fileName)
                .setAutoCancel(true)
                .setContentIntent(open)
        )
    }

    fun cancelNotification() {
        NotificationManagerCompat.from(context).cancel(notificationId)
    }

    private fun builder(title: String, text: String) =
        NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setContentTitle(title)
            .setContentText(text)
            .setPriority(NotificationCompat.PRIORITY_LOW)

    private fun notify(builder: NotificationCompat.Builder) {
        NotificationManagerCompat.from(context).notify(notificationId, builder.build())
    }

    private companion object {
        /**
         * FLAG_IMMUTABLE is required for PendingIntents from Android 12 on. UPDATE_CURRENT
         * refreshes the extras of a matching intent.
         */
        const val PENDING_FLAGS = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    }
}
