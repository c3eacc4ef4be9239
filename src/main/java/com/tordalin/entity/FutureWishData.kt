/*
 * Holds one page of FutureWishItem entries with total count and paging numbers.
 */
package com.tordalin.entity

data class FutureWishData(
    var Count: Int = 0,
    var Data: List<FutureWishItem> = listOf(),
    var PageCount: Int = 0,
    var PageIndex: Int = 0,
    var PageSize: Int = 0
)
