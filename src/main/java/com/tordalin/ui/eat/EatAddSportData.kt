/*
 * Holds a name, default quantity, picture path and calory value, all defaulted.
 */
package com.tordalin.ui.eat

data class EatAddSportData(
    var name: String = "",
    var defaultQuantity: Float = 0f,
    var picPath: String = "",
    var calory: Float = 0f,
)
