/*
 * Holds one selectable tag; under Gson, the @SerializedName fields map capitalized JSON keys to
 * lowercase properties, and the others use their own names.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class AssistTagSelectListItem(
    var CreatedDate:String="",
    var DbOperateType:Int=0,
    @SerializedName("IconPath") var iconPath:String="",
    @SerializedName("Id") var id:String="",
    var IsDeleted:Boolean=false,
    var IsSuspent:Boolean=false,
    var LastModified:String="",
    @SerializedName("Name") var name:String="",
    @SerializedName("SelectIconPath") var selectIconPath:String="",
    var Sort:Int=0,
    )
