/*
 * Abstract Room database whose one declared accessor returns the TaskDao.
 */
package com.alnora.awesomedownloader.database

import androidx.room.RoomDatabase
import app.downloader.core.data.TaskDao

abstract class DownloaderRoomDatabase : RoomDatabase() {
    abstract fun taskDao(): TaskDao
}
