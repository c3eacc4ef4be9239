/*
 * Holds one achievement history entry for Gson; each field maps from a capitalized JSON key, Id by
 * its own field name, and all default to empty strings.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class AchieveEmtHisItemChild(
    @SerializedName("CreatedDate") var createdDate: String = "",
    @SerializedName("Duration") var duration: String = "",
    @SerializedName("IconPath") var iconPath: String = "",
    @SerializedName("IsFirst") var isFirst: String = "",
    @SerializedName("AchievementIcon") var achievementIcon: String = "",
    var Id: String = "",
    @SerializedName("Name") var name: String = ""
)
