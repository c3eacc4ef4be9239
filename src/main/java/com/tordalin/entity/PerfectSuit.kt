/*
 * Gson-mapped suit record; every parameter has a default, so it can be built with no arguments,
 * and unannotated fields use their property names as JSON keys.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class PerfectSuit(
    @SerializedName("IconPath") var iconPath: String = "",
    var Id: String = "",
    var Name: String = "",
    var SortNum: Int = 0,
    @SerializedName("SuitSth") var suitSth: String = "",
    @SerializedName("PerfectContent") var perfectContent: String = "",
    @SerializedName("NewSuitSth") var newSuitSth: String = ""
)
