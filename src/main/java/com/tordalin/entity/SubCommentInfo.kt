package com.tordalin.entity

import com.google.gson.annotations.SerializedName

/**
 * Id 标识
 * UserName 用户名称
 * IconPath 图标路径
 * CommentContent 评论内容
 * CreatedDate 评论时间
 */
data class SubCommentInfo(val Id: String, @SerializedName("UserName") val userName:String, val IconPath:String, @SerializedName("CommentContent") val commentContent:String, val CreatedDate:String)
