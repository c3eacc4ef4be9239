/*
 * Holds one page of gift cards with paging totals. PageCount and PageSize have no annotation, so
 * they bind to JSON keys spelled exactly like them.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

class MyGiftCardList(
    @SerializedName("Count") val count: Int,
    @SerializedName("Data") val data: List<MyGiftCardListItem>,
    val PageCount: Int,
    @SerializedName("PageIndex") val pageIndex: Int,
    val PageSize: Int
)
