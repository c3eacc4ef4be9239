package com.tordalin.entity

/**
 * Equality and hashing use all three fields, so two items with the same Id but different SortNum
 * differ.
 */
data class PerfectPicListItem(var IconPath: String = "",
                              var Id: String = "",
                              var SortNum: Int = 0)
