/*
 * Comment request data where only comment_objectid must be given and paging starts at 1.
 */
package com.tordalin.http.bean

data class CommentModel(
    val page_index: Int = 1,
    val comment_objectid: String,
    val comment_object_type: String = "2",
    val comment_content: String = "",
) : BaseModel()
