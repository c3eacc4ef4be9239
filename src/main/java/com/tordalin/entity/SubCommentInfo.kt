package com.tordalin.entity

/**
 * Id 标识
 * UserName 用户名称
 * IconPath 图标路径
 * CommentContent 评论内容
 * CreatedDate 评论时间
 */
data class SubCommentInfo(val Id: String, val UserName:String, val IconPath:String, val CommentContent:String, val CreatedDate:String)
