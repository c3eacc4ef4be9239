/*
 * One page of breath history; Gson maps PageCount and PageIndex to camel-case fields, while
 * PageSize keeps its name.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class AchieveBreathHis (
    @SerializedName("PageCount") var pageCount: Int = 0,
    @SerializedName("PageIndex") var pageIndex: Int = 0,
    var PageSize: Int = 0,
    var list: ArrayList<AchieveBreathHisItem> = arrayListOf()
)
