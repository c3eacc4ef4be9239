/*
 * Holds a name, an icon string, and a time split into hour and minute, all defaulting to zero or
 * empty.
 */
package com.tordalin.entity

import java.io.Serializable

data class AchieveMusic(
    var hour: Int = 0,
    var icon: String = "",
    var minute: Int = 0,
    var name: String = ""
) : Serializable
