/*
 * Wraps one page of AssistSleepListItem entries with its count, index and size.
 */
package com.tordalin.entity

import java.io.Serializable
import java.util.ArrayList

data class AssistSleepListData(
    var Count: Int = 0,
    var Data: ArrayList<AssistSleepListItem> = arrayListOf(),
    var PageIndex: Int = 0,
    var PageSize: Int = 0): Serializable
