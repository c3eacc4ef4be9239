/*
 * Pairs a mytalenId string with a list of HeavenEarthItem values, compared by value.
 */
package com.tordalin.ui.luck

data class LuckResultMonth(
    val mytalenId: String,
    val list: List<HeavenEarthItem>
)
