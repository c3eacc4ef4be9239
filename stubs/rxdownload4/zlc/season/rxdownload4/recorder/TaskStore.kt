// Part of the RxDownload4 stand-in (ssseasonnn/RxDownload); not the library's own code. The recorded
// tasks, kept as JSON in the app's files/rxdownload4/tasks.json so they outlive the process.
// A task's status is worked out when asked: its running manager's status, else Completed when its file
// exists, else Failed when its last run failed, else Normal.
package zlc.season.rxdownload4.recorder

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.IOException
import zlc.season.rxdownload4.Progress
import zlc.season.rxdownload4.appContext
import zlc.season.rxdownload4.file
import zlc.season.rxdownload4.manager.Completed
import zlc.season.rxdownload4.manager.Failed
import zlc.season.rxdownload4.manager.Normal
import zlc.season.rxdownload4.manager.Status
import zlc.season.rxdownload4.manager.TaskManager
import zlc.season.rxdownload4.task.Task

internal object TaskStore {

    private class Record(
        val url: String,
        val taskName: String,
        val saveName: String,
        val savePath: String,
        val extraInfo: String,
        var failed: Boolean = false,
    ) {
        fun toTask() = Task(url, taskName, saveName, savePath, extraInfo)
    }

    private val gson = Gson()
    private val storeFile by lazy { File(appContext().filesDir, "rxdownload4/tasks.json") }
    private val records: LinkedHashMap<String, Record> by lazy { load() }

    @Synchronized
    fun put(task: Task, failed: Boolean) {
        records[task.url] = Record(task.url, task.taskName, task.saveName, task.savePath, task.extraInfo, failed)
        save()
    }

    @Synchronized
    fun entities(urls: List<String>?): List<TaskEntity> =
        records.values
            .filter { urls == null || it.url in urls }
            .map { TaskEntity(it.toTask(), statusOf(it)) }

    private fun statusOf(record: Record): Status {
        TaskManager.running(record.url)?.let { return it.status }
        val file = record.toTask().file()
        return when {
            file.isFile -> Completed(Progress(file.length(), file.length()))
            record.failed -> Failed()
            else -> Normal()
        }
    }

    private fun load(): LinkedHashMap<String, Record> {
        val map = LinkedHashMap<String, Record>()
        try {
            if (storeFile.isFile) {
                val list: List<Record>? =
                    gson.fromJson(storeFile.readText(), object : TypeToken<List<Record>>() {}.type)
                list?.forEach { map[it.url] = it }
            }
        } catch (e: Exception) {
            // unreadable or damaged store: start empty
        }
        return map
    }

    private fun save() {
        try {
            storeFile.parentFile?.mkdirs()
            storeFile.writeText(gson.toJson(records.values.toList()))
        } catch (e: IOException) {
            // not writable: records stay in memory
        }
    }
}
