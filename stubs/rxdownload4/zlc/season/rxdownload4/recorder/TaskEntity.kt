// Stand-in for RxDownload4's zlc.season.rxdownload4.recorder.TaskEntity (ssseasonnn/RxDownload); not
// the library's own code. A recorded task with its status at the time of the query.
package zlc.season.rxdownload4.recorder

import zlc.season.rxdownload4.manager.Status
import zlc.season.rxdownload4.task.Task

class TaskEntity(
    val task: Task,
    val status: Status,
)
