/*
 * One user's ranking summary; weekRank and stepNumber are strings, not numbers.
 */
package com.tordalin.http.bean

data class RunRankUserInfo(
    val iconPath: String,
    val name: String,
    val stepNumber: String,
    val weekRank: String
)
