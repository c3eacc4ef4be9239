/*
 * Matches UserTotalCapit, except that ScoreCount is an Int rather than a Double.
 */
package com.tordalin.entity

data class UserTotalCapital(
    val IntegralValueCount: Double,
    val ScoreCount: Int
)
