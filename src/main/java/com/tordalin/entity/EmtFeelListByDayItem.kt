package com.tordalin.entity

import java.io.Serializable

/**
 * Must stay Serializable, since EmtFeelListByDay holds these in its serialized Data list.
 */
data class EmtFeelListByDayItem(
    var Content: String = "",
    var IconPath: String = "",
    var Id: String = "",
    var Name: String = "",
    var time: String = "",
) : Serializable
