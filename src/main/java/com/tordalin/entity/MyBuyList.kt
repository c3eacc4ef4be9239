/*
 * Holds one page of purchase records parsed from JSON by Gson; PageCount and PageSize map by their
 * own names.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class MyBuyList(
    @SerializedName("Count") val count: Int,
    @SerializedName("Data") val data: List<MyBuyListItem>,
    val PageCount: Int,
    @SerializedName("PageIndex") val pageIndex: Int,
    val PageSize: Int
)
