// Stand-in for RxDownload4's zlc.season.rxdownload4.recorder.RoomRecorder (ssseasonnn/RxDownload); not
// the library's own code. Records tasks in TaskStore (a JSON file, not a Room database).
package zlc.season.rxdownload4.recorder

import zlc.season.rxdownload4.manager.Failed
import zlc.season.rxdownload4.manager.Status
import zlc.season.rxdownload4.manager.TaskRecorder
import zlc.season.rxdownload4.task.Task

class RoomRecorder : TaskRecorder {
    override fun insert(task: Task) {
        TaskStore.put(task, failed = false)
    }

    override fun update(task: Task, status: Status) {
        TaskStore.put(task, failed = status is Failed)
    }
}
