// Stand-in for RxDownload4's zlc.season.rxdownload4.manager.TaskManager and its extensions
// (ssseasonnn/RxDownload); not the library's own code. One manager per URL: start() downloads the URL
// with OkHttp into a temporary file beside the task's file and renames it when complete; subscribers
// get every status (Started, Downloading with progress, Completed or Failed) on the main thread.
package zlc.season.rxdownload4.manager

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import zlc.season.rxdownload4.Progress
import zlc.season.rxdownload4.file
import zlc.season.rxdownload4.notification.NotificationCreator
import zlc.season.rxdownload4.notification.SimpleNotificationCreator
import zlc.season.rxdownload4.recorder.RoomRecorder
import zlc.season.rxdownload4.task.Task

/**
 * The notificationCreator passed in is kept but never read, so this stub shows no download
 * notification, unlike RxDownload4, whose manager shows download progress through its notification
 * creator.
 */
class TaskManager internal constructor(
    val task: Task,
    @Suppress("unused") private val notificationCreator: NotificationCreator,
    private val recorder: TaskRecorder,
) {
    internal var status: Status = task.file().let { if (it.isFile) Completed(it.progress()) else Normal() }
        private set

    private val callbacks = LinkedHashMap<Any, (Status) -> Unit>()
    private var disposable: Disposable? = null

    internal val isRunning: Boolean get() = disposable?.isDisposed == false

    internal fun addSubscriber(function: (Status) -> Unit): Any {
        val tag = Any()
        callbacks[tag] = function
        function(status)
        return tag
    }

    internal fun removeSubscriber(tag: Any) {
        callbacks.remove(tag)
    }

    internal fun startDownload() {
        if (isRunning) return
        val file = task.file()
        if (file.isFile) {
            emit(Completed(file.progress()))
            return
        }
        recorder.insert(task)
        emit(Started(status.progress))
        disposable = Observable.create<Progress> { emitter -> download(file, emitter) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { emit(Downloading(it)) },
                { emit(Failed(status.progress, it)) },
                { emit(Completed(status.progress)) },
            )
    }

    private fun emit(newStatus: Status) {
        status = newStatus
        if (newStatus !is Downloading) recorder.update(task, newStatus)
        for (callback in callbacks.values.toList()) callback(newStatus)
    }

    private fun download(file: File, emitter: ObservableEmitter<Progress>) {
        val call = client.newCall(Request.Builder().url(task.url).build())
        emitter.setCancellable { call.cancel() }
        val temp = File(file.path + ".download")
        try {
            call.execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for ${task.url}")
                val body = response.body ?: throw IOException("No body for ${task.url}")
                val total = body.contentLength()
                file.parentFile?.mkdirs()
                var done = 0L
                var lastReport = 0L
                body.byteStream().use { input ->
                    temp.outputStream().use { output ->
                        val buffer = ByteArray(16 * 1024)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            done += read
                            val now = System.currentTimeMillis()
                            if (now - lastReport >= REPORT_INTERVAL_MS) {
                                lastReport = now
                                emitter.onNext(Progress(done, maxOf(total, 0L)))
                            }
                        }
                    }
                }
                if (!temp.renameTo(file)) throw IOException("Cannot move ${temp.path} to ${file.path}")
                emitter.onNext(Progress(done, done))
                emitter.onComplete()
            }
        } catch (e: IOException) {
            temp.delete()
            throw e
        }
    }

    internal companion object {
        private const val REPORT_INTERVAL_MS = 200L

        private val client by lazy { OkHttpClient() }

        private val managers = HashMap<String, TaskManager>()

        @Synchronized
        fun of(task: Task, notificationCreator: NotificationCreator, recorder: TaskRecorder): TaskManager =
            managers.getOrPut(task.url) { TaskManager(task, notificationCreator, recorder) }

        @Synchronized
        fun running(url: String): TaskManager? = managers[url]?.takeIf { it.isRunning }

        private fun File.progress() = Progress(length(), length())
    }
}

/** The manager of this task's URL (the same one for every call with that URL). */
fun Task.manager(
    notificationCreator: NotificationCreator = SimpleNotificationCreator(),
    recorder: TaskRecorder = RoomRecorder(),
): TaskManager = TaskManager.of(this, notificationCreator, recorder)

fun TaskManager.start() = startDownload()

/** Calls [function] with the current status now and with every later one; returns the subscription's tag. */
fun TaskManager.subscribe(function: (Status) -> Unit): Any = addSubscriber(function)

/** Ends the subscription with this [tag] (from [subscribe]); the download itself goes on. */
fun TaskManager.dispose(tag: Any) = removeSubscriber(tag)

fun TaskManager.currentStatus(): Status = status
