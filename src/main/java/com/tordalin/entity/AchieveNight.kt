/*
 * Holds a name and icon with a zero-defaulted hour and minute pair.
 */
package com.tordalin.entity

import java.io.Serializable

data class AchieveNight(
    var hour: Int = 0,
    var icon: String = "",
    var minute: Int = 0,
    var name: String = ""
) : Serializable
