/*
 * Gson-mapped page of home-list picture items, together with the total count and paging fields.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class PictureHomeListData(
    @SerializedName("Count") val count: Int,
    @SerializedName("Data") val data: List<PictureHomeListItem>,
    val PageCount: Int,
    @SerializedName("PageIndex") val pageIndex: Int,
    val PageSize: Int
)
