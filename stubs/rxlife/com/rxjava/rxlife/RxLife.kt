// Stand-in for RxLife's com.rxjava.rxlife.RxLife (RxJava 3 flavour; liujingxing/rxjava-RxLife); not the
// library's own code. toMain(view) moves results to the main thread and disposes the subscription when
// the view is detached from its window.
package com.rxjava.rxlife

import android.view.View
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableConverter

object RxLife {
    @JvmStatic
    fun <T : Any> toMain(view: View): ObservableConverter<T, ObservableLife<T>> =
        ObservableConverter { upstream -> ObservableLife(upstream.observeOn(AndroidSchedulers.mainThread()), view) }
}
