/*
 * Pairs an id string with a list of HeavenEarthItem entries.
 */
package com.tordalin.ui.luck

data class LuckResultDay(
    val mytalenId: String,
    val list: List<HeavenEarthItem>
)
