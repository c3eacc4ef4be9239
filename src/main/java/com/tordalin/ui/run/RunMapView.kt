/*
 * Hosts the run map layout and relays step events from the StepCounterUtils singleton to a
 * caller-supplied callback during a run. startRun stores the callback and registers a forwarding
 * wrapper that also calls addPolyline on each step, and stopRun clears the callback and stops
 * listening. Detaching mid-run stops the counter and sets a flag, so reattaching restarts with the
 * same callback. When the context is a LifecycleOwner, its destroy event also stops the counter.
 */
package com.tordalin.ui.run

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.tordalin.databinding.RunMapViewBinding
import com.tordalin.utils.StepCounterUtils

class RunMapView : FrameLayout, DefaultLifecycleObserver {
    private lateinit var binding: RunMapViewBinding
    /**
     * Holds the caller's callback for the current run and is null when no run is active. That null
     * check is what onDetachedFromWindow uses to decide whether a run was interrupted.
     */
    private var stepCallback: StepCounterUtils.StepCounterCallback? = null

    private var isInit: Boolean = true

    /**
     * Set only when a detach stopped an active run, so that the next attach knows to restart it.
     */
    private var stoppedOnDetach: Boolean = false

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        binding = RunMapViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val baseZoomLevel = 15f // 基础缩放级别

    fun onCreate(savedInstanceState: Bundle?) {
        binding.mResetBtn.setOnClickListener {
        }
    }

    fun startRun(callback: StepCounterUtils.StepCounterCallback) {
        stepCallback = callback
        StepCounterUtils.getInstance(context)
            .startListening(object : StepCounterUtils.StepCounterCallback {
                override fun onStepAdded(stepsAdded: Int) {
                    stepCallback?.onStepAdded(stepsAdded)
                    addPolyline()
                }

                override fun onError(message: String) {
                    stepCallback?.onError(message)
                }
            })
    }

    fun stopRun() {
        // Clearing before stopping means a detach after stopRun finds no active run and does not
        // set stoppedOnDetach.
        stepCallback = null
        StepCounterUtils.getInstance(context).stopListening()
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
        StepCounterUtils.getInstance(context).stopListening()
    }

    fun addPolyline() {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val lifecycleOwner = context as? LifecycleOwner
        lifecycleOwner?.lifecycle?.addObserver(this)

        if (stoppedOnDetach) {
            stoppedOnDetach = false
            // startRun reassigns the same callback and registers a fresh wrapper with the step
            // counter.
            stepCallback?.let { startRun(it) }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val lifecycleOwner = context as? LifecycleOwner
        lifecycleOwner?.lifecycle?.removeObserver(this)
        if (stepCallback != null) {
            StepCounterUtils.getInstance(context).stopListening()
            stoppedOnDetach = true
        }
    }
}
