/*
 * Paged JSON reply of EmtUseItemData rows; PageCount and PageSize lack @SerializedName, so they
 * match keys by property name.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class EmtUseData(
    @SerializedName("Count") var count: Int = 0,
    @SerializedName("Data") var data: MutableList<EmtUseItemData> = ArrayList(),
    var PageCount: Int = 0,
    @SerializedName("PageIndex") var pageIndex: Int = 0,
    var PageSize: Int = 0
)
