package com.tordalin.utils

import com.tordalin.entity.SortModel

/**
 * Orders country rows by their index letter, with "#" (no letter) after A-Z.
 */
class PinyinComparator : Comparator<SortModel> {

    override fun compare(o1: SortModel, o2: SortModel): Int {
        val l1 = o1.letter.orEmpty()
        val l2 = o2.letter.orEmpty()
        return when {
            l1 == l2 -> 0
            l1 == "#" -> 1
            l2 == "#" -> -1
            else -> l1.compareTo(l2)
        }
    }
}
