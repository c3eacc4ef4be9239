/*
 * Holds a name and icon with an hour and minute that default to zero.
 */
package com.tordalin.entity

import java.io.Serializable

data class AchievePlay(
    var hour: Int = 0,
    var icon: String = "",
    var minute: Int = 0,
    var name: String = ""
) : Serializable
