/*
 * Holds one page of a paged result: total Count, page position and size, and the ItemData payload.
 */
package com.tordalin.entity

data class TaskListData(
    val Count: Int,
    val Data: ItemData,
    val PageIndex: Int,
    val PageSize: Int
)
