/*
 * An immutable pair of Double totals, both of which must be supplied.
 */
package com.tordalin.entity

data class UserTotalCapit(
    val IntegralValueCount: Double,
    val ScoreCount: Double
)
