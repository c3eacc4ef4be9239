// Stand-in for RxDownload4's zlc.season.rxdownload4.recorder.RoomRecorder (ssseasonnn/RxDownload); not
// the library's own code. Records tasks in TaskStore (a JSON file, not a Room database), off the main
// thread and in the order they are told.
package zlc.season.rxdownload4.recorder

import io.reactivex.schedulers.Schedulers
import zlc.season.rxdownload4.manager.Failed
import zlc.season.rxdownload4.manager.Status
import zlc.season.rxdownload4.manager.TaskRecorder
import zlc.season.rxdownload4.task.Task

class RoomRecorder : TaskRecorder {
    override fun insert(task: Task) {
        Schedulers.single().scheduleDirect { TaskStore.put(task, failed = false) }
    }

    override fun update(task: Task, status: Status) {
        val failed = status is Failed
        Schedulers.single().scheduleDirect { TaskStore.put(task, failed) }
    }
}
