package com.tordalin.utils

import com.tordalin.entity.SortModel

/**
 * Orders country rows by their index letter, with "#" (no letter) after A-Z.
 */
class PinyinComparator : Comparator<SortModel> {

    override fun compare(o1: SortModel, o2: SortModel): Int {
        val letter1 = o1.letter.orEmpty()
        val letter2 = o2.letter.orEmpty()
        return when {
            letter1 == letter2 -> 0
            letter1 == "#" -> 1
            letter2 == "#" -> -1
            else -> letter1.compareTo(letter2)
        }
    }
}
