/*
 * Keeps one partial wake lock in a companion field, so the CPU stays awake between acquireWakeLock
 * and releaseWakeLock. The throwing init blocks any instance.
 */
package com.tordalin.utils

import android.content.Context
import android.os.PowerManager
import android.util.Log

class WakeLockUtil private constructor() {

    init {
        throw UnsupportedOperationException("Utility class")
    }

    companion object {
        private const val TAG = "WakeLockUtil"
        private var wakeLock: PowerManager.WakeLock? = null

        fun acquireWakeLock(context: Context) {
            // Returning early while the lock is held keeps repeat calls from creating extra locks.
            if (wakeLock != null && wakeLock!!.isHeld) {
                Log.d(TAG, "WakeLock is already held.")
                return
            }

            try {
                val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG)
                // Without reference counting, one release frees the lock however many times
                // acquire ran. Acquire has no timeout, so the lock stays until released.
                wakeLock!!.setReferenceCounted(false)
                wakeLock!!.acquire()
                Log.d(TAG, "WakeLock acquired.")
            } catch (e: Exception) {
                Log.e(TAG, "Failed to acquire WakeLock.", e)
            }
        }

        fun releaseWakeLock() {
            if (wakeLock == null || !wakeLock!!.isHeld) {
                Log.d(TAG, "WakeLock not held or already released.")
                return
            }

            try {
                wakeLock!!.release()
                Log.d(TAG, "WakeLock released.")
            } catch (e: Exception) {
                Log.e(TAG, "Failed to release WakeLock.", e)
            } finally {
                // Clearing the field even when release throws lets the next acquire build a fresh
                // lock.
                wakeLock = null
            }
        }
    }
}
