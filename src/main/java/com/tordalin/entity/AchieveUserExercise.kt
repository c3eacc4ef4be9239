/*
 * Serializable record of hour, minute, icon and name, where every field has a default.
 */
package com.tordalin.entity

import java.io.Serializable

data class AchieveUserExercise(
        var hour: Int = 0,
        var icon: String = "",
        var minute: Int = 0,
        var name: String = ""
) : Serializable
