/*
 * Paged JSON reply: three text fields, paging counters and EmtTogetherItem entries; unannotated
 * properties match keys by their own names.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class EmtTogether(
    var content: String = "",
    var contentbenci: String = "",
    var contenthuanhang: String = "",
    @SerializedName("PageIndex") var pageIndex: Int = 0,
    var PageSize :Int = 0,
    @SerializedName("PageCount") var pageCount : Int = 0,
    var Count : Int = 0,
    var list: List<EmtTogetherItem> = ArrayList()
)
