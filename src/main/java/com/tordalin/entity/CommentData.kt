/*
 * Gson-mapped page of comments: paging numbers plus the JSON "Data" list.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class CommentData(
        val PageIndex:Int,
        val PageSize:Int,
        val Count:Int,
        @SerializedName("Data") val data:List<CommentInfo>
)
