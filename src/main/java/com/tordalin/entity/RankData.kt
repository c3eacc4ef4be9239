/*
 * Groups a SortData list, a nullable UserPersonal and a UserTotalCapit value.
 */
package com.tordalin.entity

data class RankData(
    val SortListData: List<SortData>,
    val UserPersonal: UserPersonal ?,
    val UserTotalCapital: UserTotalCapit
)
