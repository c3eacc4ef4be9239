package com.tordalin.entity

/**
 * Every field is non-null here, unlike the nullable list in MsgData.
 */
data class MsgInfoData(
    val Count: Int,
    val Data: List<MsgInfoItem>,
    val PageIndex: Int,
    val PageSize: Int
)
