/*
 * Server data for one year: title, an id and heaven-earth items.
 */
package com.tordalin.ui.luck

data class LuckResultYear(
    val mytalenId: String,
    val yearTitle: String,
    val list: List<HeavenEarthItem>,
)
