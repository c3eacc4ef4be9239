/*
 * Holds one page of feeling entries plus paging counters; Gson fills it from capitalised JSON
 * keys, and Serializable allows Java serialization.
 */
package com.tordalin.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class EmtFeelListByDay(
    @SerializedName("Data") var data: MutableList<EmtFeelListByDayItem> = mutableListOf(),
    var riqi: String = "",
    @SerializedName("PageIndex") var pageIndex: Int = 0,
    var PageSize: Int = 0,
    @SerializedName("Count") var count: Int = 0,
) : Serializable
