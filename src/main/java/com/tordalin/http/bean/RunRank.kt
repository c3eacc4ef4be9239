/*
 * Pairs a paged list of ranking entries with one user's weekly rank.
 */
package com.tordalin.http.bean

data class RunRank(
    val list: RunRankList,
    val userInfo: RunRankUserInfo
)
