/*
 * Pairs a mutable list of Ps values with one Seedplan, defaulting to an empty list and Seedplan().
 */
package com.tordalin.entity

data class FutureDetailAction(
    var ps: ArrayList<Ps> = arrayListOf(),
    var seedplan: Seedplan = Seedplan()
)
