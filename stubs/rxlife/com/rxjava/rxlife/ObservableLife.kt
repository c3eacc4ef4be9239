// Stand-in for RxLife's com.rxjava.rxlife.ObservableLife (RxJava 3 flavour; liujingxing/rxjava-RxLife);
// not the library's own code. Subscribes to the upstream and disposes it when the view is detached.
package com.rxjava.rxlife

import android.view.View
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ObservableLife<T : Any> internal constructor(
    private val upstream: Observable<T>,
    private val view: View,
) {
    fun subscribe(onNext: Consumer<in T>, onError: Consumer<in Throwable>): Disposable {
        var disposable: Disposable? = null
        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                disposable?.dispose()
            }
        }
        view.addOnAttachStateChangeListener(listener)
        return upstream
            .doFinally { view.removeOnAttachStateChangeListener(listener) }
            .subscribe(onNext, onError)
            .also { disposable = it }
    }
}
