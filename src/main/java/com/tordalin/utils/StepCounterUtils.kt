/*
 * Turns the cumulative readings of the step counter sensor into per-event step increments, which
 * it passes to one callback. getInstance returns a single instance built from the application
 * context. startListening first tears down any earlier registration, then reports a missing
 * SensorManager or a missing TYPE_STEP_COUNTER sensor through onError. Otherwise it registers a
 * listener that feeds each reading into handleStepEvent. stopListening clears the callback and the
 * baseline, so each listening session counts from its own first reading.
 */
package com.tordalin.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Singleton that reports step increments from the device's step counter sensor.
 */
class StepCounterUtils private constructor(context: Context) {

    interface StepCounterCallback {
        fun onStepAdded(stepsAdded: Int)
        fun onError(message: String)
    }

    private val sensorManager: SensorManager? =
        context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    private var stepSensor: Sensor? = null
    private var sensorEventListener: SensorEventListener? = null
    /**
     * -1 marks that no reading has arrived yet in the current session; stopListening sets it back.
     */
    private var lastUpdateSteps: Int = -1
    private var externalCallback: StepCounterCallback? = null

    companion object {
        @Volatile
        private var instance: StepCounterUtils? = null

        fun getInstance(context: Context): StepCounterUtils {
            return instance ?: synchronized(this) {
                // The application context is stored instead of the caller's context, so the
                // long-lived instance does not keep an Activity alive; the second null check
                // inside the lock stops two threads from each building an instance.
                instance ?: StepCounterUtils(context.applicationContext).also {
                    instance = it
                }
            }
        }
    }

    /**
     * Starts listening for step counter events.
     * @param callback The callback to be invoked when steps are added or an error occurs.
     */
    fun startListening(callback: StepCounterCallback) {
        // Unregisters any earlier listener and resets the baseline before a new session starts, so
        // repeated calls leave only one listener active.
        stopListening()

        if (sensorManager == null) {
            callback.onError("SensorManager is not available")
            return
        }

        this.externalCallback = callback

        stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        if (stepSensor == null) {
            callback.onError("Step counter sensor not available")
            return
        }

        sensorEventListener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                // A step counter reports a running total as a float, so the value is truncated to
                // an Int before it is compared with the baseline.
                handleStepEvent(event.values[0].toInt())
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }

        try {
            sensorManager.registerListener(
                sensorEventListener,
                stepSensor,
                SensorManager.SENSOR_DELAY_UI
            )
        } catch (e: SecurityException) {
            callback.onError("Permission required: BODY_SENSORS")
        }
    }

    fun stopListening() {
        sensorEventListener?.let {
            sensorManager?.unregisterListener(it)
            sensorEventListener = null
        }
        externalCallback = null
        lastUpdateSteps = -1
    }

    private fun handleStepEvent(currentSteps: Int) {
        // The first reading only sets the baseline for later increments
        if (lastUpdateSteps == -1) {
            lastUpdateSteps = currentSteps
            return
        }

        // Example: with baseline 1000, a reading of 1004 reports 4 and moves the baseline to 1004;
        // a reading equal to or below the baseline reports nothing and leaves the baseline
        // unchanged.
        val stepsAdded = currentSteps - lastUpdateSteps
        if (stepsAdded > 0) {
            externalCallback?.onStepAdded(stepsAdded)
            lastUpdateSteps = currentSteps
        }
    }

}
