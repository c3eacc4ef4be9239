/*
 * Immutable holder of three strings, compared by value as a data class.
 */
package com.tordalin.ui.luck

data class LuckFiveItem(
    val content: String,
    val sex: String,
    val destinyConfigur: String,
)
