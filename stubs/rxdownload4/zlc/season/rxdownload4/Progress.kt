// Stand-in for RxDownload4's zlc.season.rxdownload4.Progress (ssseasonnn/RxDownload); not the library's
// own code. Bytes written so far and the expected total (0 while unknown).
package zlc.season.rxdownload4

class Progress(
    var downloadSize: Long = 0L,
    var totalSize: Long = 0L,
) {
    /** Share done in percent, 0.0 while the total is unknown. */
    fun percent(): Double = if (totalSize > 0) downloadSize * 100.0 / totalSize else 0.0
}
