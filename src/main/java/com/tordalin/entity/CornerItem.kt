/*
 * Gson model: four fields read capitalized JSON keys, while IconPath and EmotionId match keys by
 * their property names.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class CornerItem(
    @SerializedName("Count") var count: Int = 0,
    @SerializedName("CountStr") var countStr: String = "",
    var IconPath: String = "",
    @SerializedName("AchieveColor") var achieveColor: String = "",
    var EmotionId: String = "",
    @SerializedName("Name") var name: String = ""
)
