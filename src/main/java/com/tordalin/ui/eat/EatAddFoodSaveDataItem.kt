/*
 * Pairs a food id with a float weight, defaulting to empty and zero.
 */
package com.tordalin.ui.eat

data class EatAddFoodSaveDataItem(
    var foodId: String = "",
    var weight: Float = 0f,
)
