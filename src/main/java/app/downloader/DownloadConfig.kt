package app.downloader

/**
 * One shared instance is exposed through DownloadManager.config; enabled starts true. With debug
 * on, the download client logs its requests.
 */
class DownloadConfig {
    var enabled: Boolean = true
    var debug: Boolean = true
}
