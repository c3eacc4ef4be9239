/*
 * An immutable record with SortData's fields, except that ScoreCount is a Double.
 */
package com.tordalin.entity

data class UserPersonal(
    val IconPath: String,
    val Name: String,
    val ScoreCount: Double,
    val Sort: String,
    val UserId: String
)
