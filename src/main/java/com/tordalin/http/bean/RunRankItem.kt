/*
 * One ranking row; stepNumber is a string, not a number.
 */
package com.tordalin.http.bean

data class RunRankItem(
    val exerciseWeekId: String,
    val iconPath: String,
    val name: String,
    val stepNumber: String
)
