package com.tordalin.entity

/**
 * One page of purchases; the page is not Serializable, though each item is.
 */
data class MyBuyList(
    val Count: Int,
    val Data: List<MyBuyListItem>,
    val PageCount: Int,
    val PageIndex: Int,
    val PageSize: Int
)
