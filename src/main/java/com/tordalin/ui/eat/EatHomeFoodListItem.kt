/*
 * Holds one eat type's name, icon path and foods; userHeat is text while systemHeat is numeric.
 */
package com.tordalin.ui.eat

import java.io.Serializable

data class EatHomeFoodListItem(
    val eatType: String,
    val eatTypeIconPath: String,
    val eatTypeName: String,
    val list: MutableList<EatFoodItemData>,
    val userHeat: String,
    val systemHeat: Int,
) : Serializable
