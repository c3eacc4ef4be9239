/*
 * Holds one page of list results: the total count, that page's items, and the page index and size.
 */
package com.tordalin.entity

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

data class VipMyListData(
    @SerializedName("Count") var count: Int=0,
    @SerializedName("Data") var data: ArrayList<VipMyListItem> = arrayListOf(),
    @SerializedName("PageIndex") var pageIndex: Int=0,
    var PageSize: Int=0
)
