/*
 * Gson target for one comment, with each JSON key bound through SerializedName; it nests a mutable
 * list of SubCommentInfo.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class CommentInfo(
        @SerializedName("Id") val id :String,
        @SerializedName("UserName") val userName :String,
        @SerializedName("IconPath") val iconPath:String,
        @SerializedName("CommentContent") val commentContent:String,
        @SerializedName("CreatedDate") val createdDate:String,
        @SerializedName("SubCommentCount") val subCommentCount:Int,
        @SerializedName("Spot") val spot:Int,
        @SerializedName("IsSpot") val isSpot:Int,
        @SerializedName("SubCommentList") val subCommentList: MutableList<SubCommentInfo>
)
