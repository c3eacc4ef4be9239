/*
 * Holds two lists of LuckFiveItem entries, kept apart in listMan and listWoMan.
 */
package com.tordalin.ui.luck

data class LuckFive (
    val listMan: List<LuckFiveItem>,
    val listWoMan: List<LuckFiveItem>,
)
