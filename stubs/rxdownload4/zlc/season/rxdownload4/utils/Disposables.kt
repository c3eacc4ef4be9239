// Stand-in for RxDownload4's zlc.season.rxdownload4.utils.safeDispose (ssseasonnn/RxDownload); not the
// library's own code.
package zlc.season.rxdownload4.utils

import io.reactivex.disposables.Disposable

fun Disposable?.safeDispose() {
    if (this != null && !isDisposed) dispose()
}
