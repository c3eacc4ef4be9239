package com.tordalin.entity

import java.io.Serializable

/**
 * Serializes only because EmtFeelCalDayItem is Serializable too; Month is text, Year numeric.
 */
data class EmtFeelCalListItem(var Month: String = "",
                              var Year: Int = 0,
                              var list: ArrayList<EmtFeelCalDayItem> = ArrayList()) : Serializable
