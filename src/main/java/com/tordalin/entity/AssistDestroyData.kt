/*
 * Holds one page of AssistDestroyItem records as Gson maps them from JSON.
 */
package com.tordalin.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * PageSize has no SerializedName, so Gson matches its property name exactly.
 */
data class AssistDestroyData(
        @SerializedName("Count") var count: Int= 0,
        @SerializedName("Data") var data : ArrayList<AssistDestroyItem> = ArrayList(),
        @SerializedName("PageIndex") var pageIndex : Int = 0,
        var PageSize: Int = 0) : Serializable {
}
