/*
 * Single callback with no arguments, raised when full screen finishes.
 */
package com.tordalin.video

interface OnFullScreenFinishListener {
    fun onFullScreenFinish()
}
