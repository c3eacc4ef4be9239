/*
 * Holds a sport id and a float amount, defaulting to empty and zero.
 */
package com.tordalin.ui.eat

data class EatAddSportSaveDataItem(
    /**sportId*/
    var playId: String = "",
    /**千卡*/
    var weight: Float = 0.0f
)
