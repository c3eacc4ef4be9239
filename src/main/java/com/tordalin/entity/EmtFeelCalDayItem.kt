package com.tordalin.entity

import java.io.Serializable

/**
 * 日历中的一天
 */
data class EmtFeelCalDayItem(var Day: Int = 0,
                             var IconPath: String = "",
                             var Id: String = "",
                             var Month: Int = 0,
                             var Year: Int = 0,
                             var isrepeat: Boolean = false) : Serializable
