/*
 * Holds a week of run totals together with its goal, chart data and per-day items, and works out
 * from them whether the goal is met.
 */
package com.tordalin.ui.run

import java.util.Calendar

data class RunDayWeek(
    val distance: Float,
    val heat: Float,
    val minute: Int,
    val stepNumber: Int,
    var calendar: Calendar,
    val goal: RunDayWeekGoal,
    val chartList: RunDayChart,
    val dayList: List<RunDayHisItem>
) {
    /**
     * The check is inclusive: with type 1 and a goal of 5.0, a distance of exactly 5.0 counts as
     * finished.
     */
    val isFinish: Boolean get() {
        return when(goal.type) {
            // minutes
            0 -> {
                minute >= goal.goal
            }
            // distance
            1 -> {
                distance >= goal.goal
            }
            // calories
            2 -> {
                heat >= goal.goal
            }
            // any other type counts as finished
            else -> {
                true
            }
        }
    }
}
