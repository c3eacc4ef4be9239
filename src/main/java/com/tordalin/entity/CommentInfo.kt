package com.tordalin.entity

/**
 * IsSpot is an Int rather than a Boolean, so compare it as a number.
 */
data class CommentInfo(
        val Id :String,
        val UserName :String,
        val IconPath:String,
        val CommentContent:String,
        val CreatedDate:String,
        val SubCommentCount:Int,
        val Spot:Int,
        val IsSpot:Int,
        val SubCommentList: List<SubCommentInfo>
)
