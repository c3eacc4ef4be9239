/*
 * Holds a count next to a mutable ArrayList of ChartItem entries.
 */
package com.tordalin.entity

data class Chart(
    var count: Int = 0,
    var list: ArrayList<ChartItem> = ArrayList()
)
