/*
 * Pairs a name and icon with a count; Serializable for Java serialization.
 */
package com.tordalin.entity

import java.io.Serializable

data class AchieveFeelwhat(
    var count: String = "",
    var icon: String = "",
    var name: String = ""
) : Serializable
