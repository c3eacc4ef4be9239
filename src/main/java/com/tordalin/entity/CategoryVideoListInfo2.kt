/*
 * Holds one page of VideoItem results, with its count, page index, page size and product name
 * text, and is Serializable. Fields without SerializedName use JSON keys spelled exactly as
 * declared, including ViweCount.
 */
package com.tordalin.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class CategoryVideoListInfo2(
    @SerializedName("Count") var count: Int = 0,
    @SerializedName("Data") var data: List<VideoItem> = mutableListOf(),
    @SerializedName("PageIndex") var pageIndex: Int = 0,
    var PageSize: Int = 0,
    @SerializedName("ProductName") var productName: String = "",
    @SerializedName("ProductSubName") var productSubName: String? = "",
    var ViweCount: String = ""
) : Serializable
