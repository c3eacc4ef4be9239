package com.tordalin.entity

import java.io.Serializable

/**
 * Every field has a default, so an empty page needs no arguments.
 */
data class EmtFeelListByDay(
    var Data: MutableList<EmtFeelListByDayItem> = mutableListOf(),
    var riqi: String = "",
    var PageIndex: Int = 0,
    var PageSize: Int = 0,
    var Count: Int = 0,
) : Serializable
