/*
 * Serializable record of a named breath achievement with icon, hour and minute.
 */
package com.tordalin.entity

import java.io.Serializable

data class AchieveBreath (
    var hour: Int = 0,
    var icon: String = "",
    var minute: Int = 0,
    var name: String = ""
) :Serializable
