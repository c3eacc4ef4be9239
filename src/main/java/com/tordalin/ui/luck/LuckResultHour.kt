/*
 * Data holder pairing an id string with HeavenEarthItem entries.
 */
package com.tordalin.ui.luck

data class LuckResultHour(
    val mytalenId: String,
    val list: List<HeavenEarthItem>,
)
