/*
 * Wraps one mutable list of editable camera food items.
 */
package com.tordalin.ui.eat

data class EatCameraFoodListEditSubmit(
    var list: MutableList<EatCameraFoodListItem>
)
