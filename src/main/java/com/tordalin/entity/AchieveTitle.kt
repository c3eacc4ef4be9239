/*
 * Serializable data record whose four fields all default, so it can be built without arguments.
 */
package com.tordalin.entity

import java.io.Serializable

data class AchieveTitle(
        var days: Int = 0,
        var summinute: String = "",
        var sharesumminute: Long = 0,
        var todayminute: String = ""
) : Serializable
