/*
 * Holds one page of picture results for Gson: annotated fields read capitalized JSON keys, and the
 * others match their own names.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class FuturePicListData (
    @SerializedName("Count") var count : Int = 0,
    @SerializedName("Data") var data : List<FuturePicListItem> = ArrayList(),
    var PageCount : Int = 0,
    @SerializedName("PageIndex") var pageIndex : Int = 0,
    var PageSize : Int = 0
)
