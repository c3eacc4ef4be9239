/*
 * Groups an item list with one user and their total capital.
 */
package com.tordalin.entity

data class DataC(
    val List: List<Item>,
    val User: Users,
    val UserTotalCapital: UserTotalCapital
)
