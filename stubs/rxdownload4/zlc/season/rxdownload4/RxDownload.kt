// Stand-in for RxDownload4's top-level zlc.season.rxdownload4 API (ssseasonnn/RxDownload); not the
// library's own code. Default save folder and the file a task is saved to.
package zlc.season.rxdownload4

import android.content.Context
import android.os.Environment
import java.io.File
import zlc.season.rxdownload4.task.Task

/** The app's external Downloads folder (its internal files/Download when there is no external storage). */
val DEFAULT_SAVE_PATH: String by lazy {
    val context = appContext()
    (context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(context.filesDir, "Download")).path
}

/** The file a task for this URL with the default names is saved to. */
fun String.file(): File = Task(this).file()

fun Task.file(): File = File(savePath, saveName)

/** The running application; this stand-in has no init call of its own. */
internal fun appContext(): Context =
    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
