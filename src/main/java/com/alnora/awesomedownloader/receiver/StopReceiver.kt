package com.alnora.awesomedownloader.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.downloader.DownloadManager

class StopReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.d("AwesomeDownloader", "onReceive: stop")

        // Acts on whichever Downloader is installed as realDownloader: pauses the running download
        // and empties the queue.
        DownloadManager.realDownloader.clearQueue()
    }
}
