/*
 * Holds a count beside a mutable list of BreathChartItem entries.
 */
package com.tordalin.entity

data class BreathChart(
    var count: Int = 0,
    var list: ArrayList<BreathChartItem> = arrayListOf()
)
