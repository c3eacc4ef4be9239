/*
 * Holds one page of AssisFutureItem results with its count and page position, read by Gson from
 * JSON.
 */
package com.tordalin.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * PageSize has no annotation, so it matches a key spelled exactly like the property.
 */
data class AssisFutureData(
    @SerializedName("Count") var count:Int = 0,
    @SerializedName("Data") var data:ArrayList<AssisFutureItem> = ArrayList<AssisFutureItem>(),
    @SerializedName("PageIndex") var pageIndex:Int = 0,
    var PageSize:Int = 0
):Serializable
