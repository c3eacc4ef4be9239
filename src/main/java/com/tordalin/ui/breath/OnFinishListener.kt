/*
 * Single-method callback a component can invoke to signal that it has finished.
 */
package com.tordalin.ui.breath

interface OnFinishListener {
    fun onFinish()
}
