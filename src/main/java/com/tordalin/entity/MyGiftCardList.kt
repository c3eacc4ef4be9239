package com.tordalin.entity

/**
 * This is a plain class, so equals compares references, not page fields.
 */
class MyGiftCardList(
    val Count: Int,
    val Data: List<MyGiftCardListItem>,
    val PageCount: Int,
    val PageIndex: Int,
    val PageSize: Int
)
