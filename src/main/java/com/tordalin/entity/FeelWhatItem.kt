/*
 * Holds one selectable entry with a name, plain and selected icon paths and a sort value, filled
 * by Gson from capitalized JSON keys.
 */
package com.tordalin.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Sort has no annotation, so Gson reads it from a JSON key spelled exactly "Sort".
 */
data class FeelWhatItem(
    @SerializedName("Id") var id: String = "",
    @SerializedName("Name") var name: String = "",
    @SerializedName("IconPath") var iconPath: String = "",
    @SerializedName("SelectIconPath") var selectIconPath: String = "",
    var Sort: Int = 0,
) : Serializable
