/*
 * Holds a page of AchieveEmtHisItem entries with paging numbers that default to zero, and Gson
 * reads PageSize under its own name.
 */
package com.tordalin.entity

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

data class AchieveEmtHis(
    @SerializedName("PageCount") var pageCount: Int = 0,
    @SerializedName("PageIndex") var pageIndex: Int = 0,
    var PageSize: Int = 0,
    var list: ArrayList<AchieveEmtHisItem> = arrayListOf(),
)
