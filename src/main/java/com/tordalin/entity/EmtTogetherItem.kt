/*
 * One entry of EmtTogether.list: the IconPath key maps to iconPath, while UserId keeps its name.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class EmtTogetherItem(
    @SerializedName("IconPath") var iconPath: String = "",
    var UserId: String = ""
)
