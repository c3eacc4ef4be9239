/*
 * Has the same four defaulted fields as AchieveUserExercise but is a separate serializable type.
 */
package com.tordalin.entity

import java.io.Serializable

data class AchieveYoga(
        var hour: Int = 0,
        var icon: String = "",
        var minute: Int = 0,
        var name: String = ""
) : Serializable
