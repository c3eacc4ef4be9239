/*
 * Holds an integer Count, which Gson reads under its own name, plus three mapped strings.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class AchieveCornerCountListItem(
    var Count: Int = 0,
    @SerializedName("IconPath") var iconPath: String = "",
    @SerializedName("CountStr") var countStr: String = "",
    @SerializedName("Name") var name: String = "",
)
