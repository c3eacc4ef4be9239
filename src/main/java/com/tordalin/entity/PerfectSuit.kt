package com.tordalin.entity

/**
 * All fields have defaults, so it can be constructed without arguments.
 */
data class PerfectSuit(
    var IconPath: String = "",
    var Id: String = "",
    var Name: String = "",
    var SortNum: Int = 0,
    var SuitSth: String = "",
    var PerfectContent: String = "",
    var NewSuitSth: String = ""
)
