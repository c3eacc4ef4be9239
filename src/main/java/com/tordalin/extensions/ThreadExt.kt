package com.tordalin.extensions

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * One background thread: blocks handed to ktxRunOnBgSingle run one after another, in order.
 */
private val singleBgExecutor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/**
 * Runs block(value) on the single background thread.
 */
fun <T, R> ktxRunOnBgSingle(value: T, block: (T) -> R) {
    singleBgExecutor.execute { block(value) }
}

/**
 * Runs block(value) on the main thread; directly when already there.
 */
fun <T> ktxRunOnUi(value: T, block: (T) -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        block(value)
    } else {
        mainHandler.post { block(value) }
    }
}
