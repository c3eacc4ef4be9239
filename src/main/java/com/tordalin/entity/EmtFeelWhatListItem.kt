/*
 * Holds one selectable feeling option with icons, selection colour, sort order and flags; all
 * parameters have defaults, so missing keys keep them.
 */
package com.tordalin.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class EmtFeelWhatListItem(
    var CreatedDate: String = "",
    var DbOperateType: Int = 0,
    @SerializedName("IconPath") var iconPath: String = "",
    var SelectIconPath: String = "",
    @SerializedName("SelectColor") var selectColor: String = "",
    @SerializedName("Id") var id: String = "",
    var IsDeleted: Boolean = false,
    var IsSuspent: Boolean = false,
    var LastModified: String = "",
    @SerializedName("Name") var name: String = "",
    @SerializedName("Content") var content: String = "",
    var Sort: Int = 0,
) : Serializable
