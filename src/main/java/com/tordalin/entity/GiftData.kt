/*
 * One page of gifts: GiftsList plus Count, PageIndex and PageSize for paging.
 */
package com.tordalin.entity

data class GiftData(
        val `Count`: Int,
        val GiftsList: List<Gifts>,
        val PageIndex: Int,
        val PageSize: Int,
)
