// Stand-in for RxDownload4's download statuses in zlc.season.rxdownload4.manager (ssseasonnn/RxDownload);
// not the library's own code. Each status carries the progress at the time it was reported.
package zlc.season.rxdownload4.manager

import zlc.season.rxdownload4.Progress

open class Status(var progress: Progress = Progress())

class Normal(progress: Progress = Progress()) : Status(progress)

class Started(progress: Progress = Progress()) : Status(progress)

class Downloading(progress: Progress = Progress()) : Status(progress)

class Paused(progress: Progress = Progress()) : Status(progress)

class Completed(progress: Progress = Progress()) : Status(progress)

class Failed(progress: Progress = Progress(), val throwable: Throwable? = null) : Status(progress)
