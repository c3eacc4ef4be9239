/*
 * Mutable holder pairing breath and stop seconds with their texts.
 */
package com.tordalin.ui.breath

data class BreathItemTheme(
    var breathSec: Int = 0,
    var breathStopSec: Int  = 0,
    var breathText: String = "",
    var breathStopText: String = ""
)
