/*
 * Hands out one TaskDao held in the companion, so every repository instance shares the same
 * in-memory task list.
 */
package app.downloader.repository

import android.content.Context

class TaskRepository(val context: Context) {
    fun taskDao(): TaskDao = dao

    suspend fun updateTask(task: TaskInfo) = dao.updateTask(task)

    private companion object {
        val dao = TaskDao()
    }
}
