// Stand-in for RxDownload4's zlc.season.rxdownload4.manager.TaskRecorder (ssseasonnn/RxDownload); not
// the library's own code. Told by a TaskManager when a task starts and when it ends.
package zlc.season.rxdownload4.manager

import zlc.season.rxdownload4.task.Task

interface TaskRecorder {
    fun insert(task: Task)

    fun update(task: Task, status: Status)
}
