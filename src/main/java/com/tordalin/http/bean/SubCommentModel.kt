/*
 * Pairs a comment id with its text, and is not a BaseModel subtype.
 */
package com.tordalin.http.bean

data class SubCommentModel(
    val commentid: String, //评论id
    val comment_content: String //评论内容
)
