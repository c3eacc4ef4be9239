/*
 * Pairs a BreathChart, empty by default, with a sum held as text.
 */
package com.tordalin.entity

data class AchieveBreathCountItemData (
    var chart: BreathChart = BreathChart(),
    var sum: String = ""
)
