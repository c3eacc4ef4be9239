/*
 * Holds one record that Gson fills, with every field a string that defaults to empty.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class AchieveBreathHisItemChild(
    @SerializedName("CreatedDate") var createdDate: String = "",
    @SerializedName("IconPath") var iconPath: String = "",
    var Id: String = "",
    @SerializedName("IsFirst") var isFirst: String = "",
    @SerializedName("Name") var name: String = "",
    @SerializedName("Time") var time: String = "",
)
