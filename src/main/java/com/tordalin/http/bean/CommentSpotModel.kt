/*
 * Holds one comment id and, unlike most neighbours, does not extend BaseModel.
 */
package com.tordalin.http.bean

data class CommentSpotModel(val commentid: String)
