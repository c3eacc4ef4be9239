// Stand-in for RxDownload4's zlc.season.rxdownload4.task.Task (ssseasonnn/RxDownload); not the
// library's own code. A download of [url] to [savePath]/[saveName]; tasks with the same URL are equal.
package zlc.season.rxdownload4.task

import zlc.season.rxdownload4.DEFAULT_SAVE_PATH

class Task(
    var url: String,
    var taskName: String = nameOf(url),
    var saveName: String = nameOf(url),
    var savePath: String = DEFAULT_SAVE_PATH,
    var extraInfo: String = "",
) {
    override fun equals(other: Any?): Boolean = other is Task && other.url == url

    override fun hashCode(): Int = url.hashCode()

    private companion object {
        fun nameOf(url: String): String =
            url.substringBefore('?').substringAfterLast('/').ifEmpty { url.hashCode().toString() }
    }
}
