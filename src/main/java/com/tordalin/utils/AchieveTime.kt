/*
 * Holds a mutable hour and minute pair, both starting at zero.
 */
package com.tordalin.utils

data class AchieveTime(
    var hour: Int = 0,
    var min: Int = 0
)
