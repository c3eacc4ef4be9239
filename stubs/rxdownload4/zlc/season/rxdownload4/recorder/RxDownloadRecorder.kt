// Stand-in for RxDownload4's zlc.season.rxdownload4.recorder.RxDownloadRecorder (ssseasonnn/RxDownload);
// not the library's own code. Queries of the recorded tasks, run on the IO scheduler.
package zlc.season.rxdownload4.recorder

import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

object RxDownloadRecorder {

    /** The recorded tasks among [urls] (URLs never recorded are left out). */
    fun getTaskList(vararg urls: String): Maybe<List<TaskEntity>> {
        val wanted = urls.toList()
        return Maybe.fromCallable { TaskStore.entities(wanted) }.subscribeOn(Schedulers.io())
    }

    fun getAllTask(): Maybe<List<TaskEntity>> =
        Maybe.fromCallable { TaskStore.entities(null) }.subscribeOn(Schedulers.io())
}
