/*
 * Bundles a date, an integer type and a mutable list of food entries.
 */
package com.tordalin.ui.eat

data class EatAddFoodSaveData(
    var date: String = "",
    var type: Int = 1,
    var list: MutableList<EatAddFoodSaveDataItem> = mutableListOf(),
)
