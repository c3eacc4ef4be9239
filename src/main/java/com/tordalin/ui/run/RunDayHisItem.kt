/*
 * Holds one exercise record for the history list, with IsDisplay and Month defaulting to false and
 * empty.
 */
package com.tordalin.ui.run

data class RunDayHisItem(
    val createdDate: String,
    val distance: String,
    val heat: String,
    val iconPath: String,
    val minute: Int,
    val stepNumber: String,
    val type: String,
    val userExerciseId: String,
    val IsDisplay: Boolean = false,
    val Month: String = "",
)
