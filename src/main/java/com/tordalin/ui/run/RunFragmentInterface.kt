/*
 * Declares a single no-argument callback, onPageVisible, for implementing classes.
 */
package com.tordalin.ui.run

interface RunFragmentInterface {
    fun onPageVisible()
}
