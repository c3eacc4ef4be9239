/*
 * An immutable five-field record without defaults, in which ScoreCount is an integer.
 */
package com.tordalin.entity

data class SortData(
    val IconPath: String,
    val Name: String,
    val ScoreCount: Int,
    val Sort: String,
    val UserId: String
)
