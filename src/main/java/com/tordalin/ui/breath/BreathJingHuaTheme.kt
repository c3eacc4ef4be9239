/*
 * Mutable holder of one breath phase: direction flag, seconds, text.
 */
package com.tordalin.ui.breath

data class BreathJingHuaTheme(
    var breathIn: Boolean = false,
    var breathSec: Int = 0,
    var breathText: String = ""
)
