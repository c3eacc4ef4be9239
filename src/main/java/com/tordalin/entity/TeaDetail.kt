package com.tordalin.entity

/**
 * Same paging shape as TaskListData, but it wraps DataB instead of ItemData.
 */
data class TeaDetail(
    val Count: Int,
    val Data: DataB,
    val PageIndex: Int,
    val PageSize: Int
)
