package com.tordalin.ui.run

/**
 * type: 0: minutes, 1: distance, 2: calories, other values: always finished
 */
data class RunDayWeekGoal(
    val type: Int,
    val goal: Float
)
