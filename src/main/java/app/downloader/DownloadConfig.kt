package app.downloader

/**
 * One shared instance is exposed through DownloadManager.config; enabled starts true.
 */
class DownloadConfig {
    var enabled: Boolean = true
}
