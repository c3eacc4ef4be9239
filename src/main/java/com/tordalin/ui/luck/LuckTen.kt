/*
 * Two entry lists; the screen shows one chosen by the man/woman toggle.
 */
package com.tordalin.ui.luck

data class LuckTen(
    val listMan: List<LuckTenItem>,
    val listWoMan: List<LuckTenItem>,
)
