/*
 * Plain paging result of HisItem records, where Data may be null.
 */
package com.tordalin.entity

data class MallHis(
    val Count: Int,
    val Data: List<HisItem>?,
    val PageCount: Int,
    val PageIndex: Int,
    val PageSize: Int
)
