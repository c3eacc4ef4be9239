/*
 * Holds one page of parsed results; PageSize has no annotation, so Gson matches it by its property
 * name.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class SearchData(
    @SerializedName("Count") val count: Int,
    @SerializedName("Data") val data: List<SearchItem>,
    @SerializedName("PageIndex") val pageIndex: Int,
    val PageSize: Int
)
