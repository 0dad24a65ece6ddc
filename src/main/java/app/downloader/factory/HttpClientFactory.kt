/*
 * Builds the downloader's OkHttp client. Each network response body is wrapped so that reading it
 * reports progress and can be stopped through the shared pause status.
 */
package app.downloader.factory

import app.downloader.DownloadConfig
import app.downloader.service.DownloadCallbacks
import app.downloader.state.DownloadStatus
import java.io.IOException
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/**
 * The download client: each response body reports its progress to the callbacks and stops
 * with an IOException once the status is paused (2).
 */
fun createHttpClient(config: DownloadConfig, callbacks: DownloadCallbacks, status: DownloadStatus): OkHttpClient {
    val builder = OkHttpClient.Builder().addNetworkInterceptor { chain ->
        val response = chain.proceed(chain.request())
        // response.body is asserted non-null, so a response without a body throws here.
        response.newBuilder().body(ProgressBody(response.body!!, callbacks, status)).build()
    }
    if (config.debug) {
        // Logs only headers, so the downloaded bytes never reach the log.
        builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS))
    }
    return builder.build()
}

private class ProgressBody(
    private val body: ResponseBody,
    private val callbacks: DownloadCallbacks,
    private val status: DownloadStatus
) : ResponseBody() {
    /**
     * Built lazily, so every source() call gets the same wrapped source and its running byte
     * count.
     */
    private val source by lazy {
        object : ForwardingSource(body.source()) {
            var read = 0L
            override fun read(sink: Buffer, byteCount: Long): Long {
                // Checked before every read, so a pause ends the copy at the next chunk. startTask
                // catches this IOException and marks the task paused while the status is still 2.
                if (status.status == 2) throw IOException("download paused")
                val n = super.read(sink, byteCount)
                if (n > 0) read += n
                // Called after every read, including the final -1 at the end of the stream. An
                // unknown length (-1) becomes 0 percent in onProgress.
                callbacks.onProgress(read, contentLength())
                return n
            }
        }.buffer()
    }

    override fun contentType(): MediaType? = body.contentType()
    override fun contentLength(): Long = body.contentLength()
    override fun source(): BufferedSource = source
}
