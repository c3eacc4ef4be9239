/*
 * Holds one entry of a day's page, with text, icon path, id and name mapped from capitalised JSON
 * keys.
 */
package com.tordalin.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class EmtFeelListByDayItem(
    @SerializedName("Content") var content: String = "",
    @SerializedName("IconPath") var iconPath: String = "",
    @SerializedName("Id") var id: String = "",
    @SerializedName("Name") var name: String = "",
    var time: String = "",
) : Serializable
