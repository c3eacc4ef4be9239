package com.tordalin.entity

/**
 * Data holds the entries of the page given by PageIndex and PageSize.
 */
data class CommentData(
        val PageIndex:Int,
        val PageSize:Int,
        val Count:Int,
        val Data:List<CommentInfo>
)
