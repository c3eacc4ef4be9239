/*
 * Holds one record entry read from JSON by Gson, an icon path and user id, and is Serializable.
 */
package com.tordalin.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class EmtRecordItem(
    @SerializedName("IconPath") var iconPath: String = "",
    var UserId: String = ""
):Serializable
