/*
 * A mutable food record whose defaults, zero numbers and empty strings, let it be built with no
 * arguments.
 */
package com.tordalin.ui.eat

data class EatAddFoodData(
    var carbohydrate: Float = 0.0f,
    var defaultQuantity: Float = 0.0f,
    var fat: Float = 0.0f,
    var heat: Float = 0.0f,
    var name: String = "",
    var picPath: String = "",
    var protein: Float = 0.0f,
    var sugar: Float = 0.0f,
    var unit: String = ""
)
