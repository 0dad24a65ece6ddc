package app.downloader.repository

/**
 * The task store: every task the downloader was given, kept for the life of the process.
 */
class TaskDao {
    private val tasks = ArrayList<TaskInfo>()

    suspend fun queryAllTasks(): List<TaskInfo> = synchronized(tasks) { tasks.toList() }

    suspend fun insertTask(task: TaskInfo) {
        synchronized(tasks) { if (tasks.none { it === task }) tasks.add(task) }
    }

    suspend fun updateTask(task: TaskInfo) = insertTask(task)
}
