/*
 * Handles a broadcast that carries a file path in the "PATH" extra. It shows the path in a toast
 * and, if the file exists, asks the system to open it with a viewer through a FileProvider content
 * uri. The MIME type is guessed from the file name. An exception at any step, including a missing
 * extra (File rejects a null path), is logged and shown as a toast.
 */
package com.alnora.awesomedownloader.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import java.net.URLConnection

class OpenFileReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        try {
            val path = intent.getStringExtra("PATH")
            Toast.makeText(context, path, Toast.LENGTH_SHORT).show()
            Log.d("AwesomeDownloader", "onReceive: $path")
            val file = File(path)
            if (file.exists()) {
                // The authority must match a provider declared as packageName plus
                // ".fileprovider", and the file must lie under one of that provider's configured
                // paths. Otherwise getUriForFile throws IllegalArgumentException.
                val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
                val intent = Intent(Intent.ACTION_VIEW)
                val name = file.name
                val fileMap = URLConnection.getFileNameMap()
                // The type is looked up from the file name's extension, so "photo.png" gives
                // image/png. An unknown extension gives null, and the intent then carries the uri
                // with no type.
                val type = fileMap.getContentTypeFor(name)
                // A new task because a receiver's context is not an activity; the grant lets the
                // viewer read the file through the provider's content uri.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
                intent.setDataAndType(uri, type)
                // If no installed app handles the intent, ActivityNotFoundException is thrown and
                // ends up in the catch below.
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            Log.e("AwesomeDownloader", "onReceive: ${e.localizedMessage}", e)
            Toast.makeText(context, e.message.toString(), Toast.LENGTH_SHORT).show()
        }
    }
}
