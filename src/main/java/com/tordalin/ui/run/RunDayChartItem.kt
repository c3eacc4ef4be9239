/*
 * Holds one period's run figures; the year chart reads only minute.
 */
package com.tordalin.ui.run

data class RunDayChartItem(
    val date: String,
    val distance: Float,
    val heat: String,
    val minute: Int,
    val stepNumber: Int
)
