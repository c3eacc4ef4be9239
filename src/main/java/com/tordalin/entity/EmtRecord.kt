/*
 * Serializable record holding a count, three strings and EmtRecordItem entries.
 */
package com.tordalin.entity

import java.io.Serializable
import java.util.ArrayList

/**
 * count is a separate field and is not derived from list's size.
 */
data class EmtRecord(
    var count: Int = 0,
    var content: String = "",
    var contentbenci: String = "",
    var contenthuanhang: String = "",
    var list: ArrayList<EmtRecordItem> = ArrayList()
) : Serializable
