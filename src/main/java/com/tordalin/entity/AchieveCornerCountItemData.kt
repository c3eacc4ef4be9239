/*
 * Pairs a count kept as text with a list of entries, and both default to empty.
 */
package com.tordalin.entity

import java.util.ArrayList

data class AchieveCornerCountItemData(
    var count: String = "",
    var list: ArrayList<AchieveCornerCountListItem> = arrayListOf(),
)
