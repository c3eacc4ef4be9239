/*
 * Declares a listener that is notified through onDoubleTap on a double tap.
 */
package com.tordalin.video.component

interface OnRippleListener {
    fun onDoubleTap()
}
