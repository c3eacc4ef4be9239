/*
 * Gson-mapped page of history items holding a count, the items, the page index and the page size.
 * Data defaults to an empty list rather than null.
 */
package com.tordalin.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class AssistHisListData(
    @SerializedName("Count") var count: Int = 0,
    @SerializedName("Data") var data: ArrayList<AssistHisListItem> = ArrayList<AssistHisListItem>(),
    @SerializedName("PageIndex") var pageIndex: Int = 0,
    var PageSize: Int = 0,
) : Serializable
