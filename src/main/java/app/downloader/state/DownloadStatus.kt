package app.downloader.state

class DownloadStatus {

    // 1 on creation, 2 once paused
    var status: Int = 1

    /**
     * Locks on this instance; repeated pauses leave status at 2.
     */
    @Synchronized
    fun pause(){
        status = 2
    }

}
