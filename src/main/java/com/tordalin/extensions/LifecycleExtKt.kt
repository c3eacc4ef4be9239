package com.tordalin.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * 扩展 LifecycleOwner 类 在当前生命周期内观察 liveData，忽略 null 值
 * @param liveData
 * @param observer
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, observer: (T) -> Unit) {
    liveData.observe(this@observe, Observer {
        // Null emissions are dropped, so observer never gets null, even when T is nullable.
        it ?: return@Observer
        observer(it)
    })
}
