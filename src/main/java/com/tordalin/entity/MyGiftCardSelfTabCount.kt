/*
 * Holds three integer counts, one per card type. None has a default, so every count must be
 * supplied.
 */
package com.tordalin.entity

data class MyGiftCardSelfTabCount(
    val cardtype1: Int,
    val cardtype2: Int,
    val cardtype3: Int
)
