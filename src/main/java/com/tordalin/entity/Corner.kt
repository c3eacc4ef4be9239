/*
 * Pairs a count, kept as text, with a list of CornerItem entries.
 */
package com.tordalin.entity

import java.util.ArrayList

data class Corner(
    var count: String="",
    var list: ArrayList<CornerItem> = ArrayList<CornerItem>()
)
