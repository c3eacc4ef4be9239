// Stand-in for StarrySky's TimerTaskManager (com.lzx.starrysky.utils), not the real library:
// runs one task on the main thread every period while started, and stops with the bound lifecycle.
package com.lzx.starrysky.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class TimerTaskManager : DefaultLifecycleObserver {
    private val handler = Handler(Looper.getMainLooper())
    private var task: Runnable? = null
    private var period = 1000L
    private val tick = object : Runnable {
        override fun run() {
            task?.run()
            handler.postDelayed(this, period)
        }
    }

    fun bindLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    fun setUpdateProgressTask(task: Runnable) {
        this.task = task
    }

    fun startToUpdateProgress(period: Long) {
        this.period = period
        handler.removeCallbacks(tick)
        handler.post(tick)
    }

    fun stopToUpdateProgress() {
        handler.removeCallbacks(tick)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        stopToUpdateProgress()
        owner.lifecycle.removeObserver(this)
    }
}
